/*
 * Reacts to an availability result by storing the variant id on the options sheet, with null
 * stored as 0, and choosing its action button. An available variant shows add-to-cart. Otherwise
 * the button text becomes the "notify_availability" word, which SubmitOptionsAction compares
 * against to open the notify sheet.
 */
package app.productoptions.actions

import databinding.SheetFragmentProductOptionsBinding as ProductOptionSheetBinding
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.views.OptionsView

class AvailabilityNotifyHandler(
    private val fragment: ProductOptionSheetFragment,
    private val view: OptionsView
) : (Boolean?, Long?) -> Unit {

    override fun invoke(
        isAvailable: Boolean?,
        variantId: Long?
    ) {

        fragment.variantId = variantId ?: 0L

        if (isAvailable == true) {
            fragment.showAddToCartButton()
        } else {
            (fragment.binding as ProductOptionSheetBinding?)?.cartTotalView?.btnText =
                view.languageWords.pages.products.get("notify_availability")

        }

    }
}
