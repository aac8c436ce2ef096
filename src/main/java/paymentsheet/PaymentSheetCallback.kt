package paymentsheet

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/** The payment sheet's callbacks by kind; kind 0: the payment page closed its window, so the sheet closes. */
class PaymentSheetCallback(private val fragment: PaymentSheetFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.dismiss()
        }
    }
}
