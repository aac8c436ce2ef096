/*
 * Returns the fragment's is_digital_cards argument for kind 0, which is false when the arguments
 * or the key are missing. Kind 1 opens the product options sheet, every other kind posts the login
 * sheet, and both return Unit.
 */
package app.product.models

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.jvm.internal.Lambda
import activity.ShowLoginSheet

class ProductDetailsKindFunction(@JvmField val fragment: ProductDetailsFragment, @JvmField val kind: Int) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.arguments?.getBoolean("is_digital_cards") ?: false
            1 -> {
                when (kind) {
                    1 -> fragment.showProductOptionsSheet(false, false)
                    else -> fragment.postAction(ShowLoginSheet)
                }
                Unit
            }
            else -> {
                // Kind is never 1 in this branch, so it always posts ShowLoginSheet.
                when (kind) {
                    1 -> fragment.showProductOptionsSheet(false, false)
                    else -> fragment.postAction(ShowLoginSheet)
                }
                Unit
            }
        }
    }
}
