/*
 * Runs when the options sheet's submit button is pressed and picks a path from the sheet's state.
 * If the button shows the notify-availability text, it opens a notify sheet for the product and
 * the stored variant. When selection mode is not on, it adds the chosen options and quantity to
 * the cart and answers with ResponseHandler mode 1. In selection mode, a set onOptionsSelected
 * callback receives the choice and the sheet closes; otherwise analytics is logged and the cart
 * item is updated.
 */
package app.productoptions.actions

import analytics.Analytics
import databinding.SheetFragmentProductOptionsBinding as ProductOptionSheetBinding
import notify.AvailabilityNotifyRequest
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import requests.CartRequests

class SubmitOptionsAction(
    private val fragment: ProductOptionSheetFragment,
) : () -> Unit {

    override fun invoke() {
        val btnText = (fragment.binding as ProductOptionSheetBinding?)?.cartTotalView?.btnText
        // The button shows the "notify me" text while the selected variant is out of stock
        if (btnText == fragment.languageWords.pages.products.get("notify_availability")) {
            // Nothing happens when the product has no availability-notify feature.
            fragment.product.features?.availabilityNotify?.let { request ->
                fragment.openSheet(
                    AvailabilityNotifyRequest(
                        fragment.product.id,
                        fragment.variantId,
                        request
                    ), true
                )
            }
        } else if (fragment.selectionMode.value != true) {
            (fragment.binding as ProductOptionSheetBinding?)?.optionsView?.let { view ->
                fragment.viewModelLazy.value.request(
                    fragment.viewModelLazy.value.repository.addToCart(
                        view.quantity,
                        fragment.product.id,
                        fragment.product.notes ?: "",
                        view.selectedOptionsList
                    ),
                    ResponseHandler(fragment.viewModelLazy.value, 1)
                )
            }
        } else {
            // A set callback takes precedence, and the cart is updated directly only when it is
            // null.
            fragment.onOptionsSelected?.let { submit ->
                (fragment.binding as ProductOptionSheetBinding?)?.optionsView?.let { view ->
                    submit(view.selectedOptionsList, view.quantity)
                    fragment.dismiss()
                }
            } ?: run {
                (fragment.binding as ProductOptionSheetBinding?)?.optionsView?.let { view ->
                    Analytics.logAddToCart(fragment.product, fragment.context)

                    // ResponseHandler mode 0 posts the message and then signals OnCartItemUpdated.
                    fragment.viewModelLazy.value.request(
                        CartRequests.updateItem(
                            fragment.viewModelLazy.value.repository,
                            fragment.product.id,
                            view.quantity,
                            view.selectedOptionsList
                        ),
                        ResponseHandler(fragment.viewModelLazy.value, 0)
                    )
                }
            }
        }
    }
}
