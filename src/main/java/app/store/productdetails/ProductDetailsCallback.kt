package app.store.productdetails

import analytics.Analytics
import com.elmerio.models.ProductDetails
import com.elmerio.models.Tag

// One handler class serves several holder callbacks; [action] selects which one.
class ProductDetailsCallback(
    private val holder: ProductOptionsViewHolder,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * Actions 0 to 4 have fixed meanings. Any other value treats the argument as a Tag, so passing
     * anything else there fails the cast.
     */
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                val details = it as ProductDetails
                // Clearing first makes the cached list an exact copy of the current selection
                // instead of accumulating repeats.
                details.cachedSelectedOptions.clear()
                details.cachedSelectedOptions.addAll(holder.binding.optionsView.selectedOptionsList)
            }

            1 -> holder.onCommentsChanged?.invoke()

            2 -> holder.onShowDescriptionClick?.invoke()

            3 -> holder.cachedState?.invoke(it as String)

            4 -> holder.onProductInfoClick?.invoke(false)

            else -> {
                val tag = it as Tag
                // Logs the tag name under a fixed label before forwarding the tap.
                Analytics.logEvent(tag.name.toString(), "تفاصيل الطلب")
                holder.onInstallmentClick?.invoke(tag)
            }
        }
    }
}
