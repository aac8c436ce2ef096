package providers

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/** Values that a screen reads lazily, by kind; kind 20: whether paying moves the device to a new cart. */
class FragmentValueProvider(private val fragment: PaymentSheetFragment, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        20 -> fragment.arguments?.getBoolean("with_generate_new_cart") ?: false
        else -> false
    }
}
