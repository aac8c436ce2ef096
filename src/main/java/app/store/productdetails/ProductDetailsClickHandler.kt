/*
 * One callback class serves several product-detail events, picked by the integer type fixed at
 * construction. Type 0 copies the options view's selection into the product's cache. Type 2 logs
 * the tag and forwards it to the installment callback. Every other type treats the payload as a
 * View and routes it through handleClick.
 */
package app.store.productdetails

import analytics.Analytics
import android.view.View
import com.elmerio.models.ProductDetails
import com.elmerio.models.Tag

class ProductDetailsClickHandler(
    private val owner: DescriptionViewHolder,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val product = p1 as ProductDetails
                // Clearing first makes the cache equal the current selection instead of adding to
                // earlier copies.
                product.cachedSelectedOptions.clear()
                product.cachedSelectedOptions.addAll(owner.binding.optionsView.selectedOptionsList)
            }
            1 -> {
                handleClick(p1 as View)
            }
            2 -> {
                val tag = p1 as Tag
                Analytics.logEvent(
                    tag.name.toString(),
                    "تفاصيل الطلب"
                )
                owner.onInstallmentClick?.invoke(tag)
            }
            else -> {
                handleClick(p1 as View)
            }
        }
    }

    private fun handleClick(view: View) {
        // Only reached for type 1 or types outside 0 to 2. The else branch therefore covers every
        // type other than 0, 1 and 2.
        when (type) {
            1 -> {
                owner.onShowDescriptionClick?.invoke()
            }
            else -> {
                owner.onProductInfoClick?.invoke(false)
            }
        }
    }
}
