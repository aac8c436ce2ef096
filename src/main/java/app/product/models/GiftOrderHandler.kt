/*
 * Handles a click on the gift-order control of the product details screen. The click is ignored
 * while the progress bar shows or the binding is null, guests get the login sheet, and signed-in
 * users get gift information.
 */
package app.product.models

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.databinding.ProductDetailsBaseBinding as FragmentProductDetailsBinding
import kotlin.jvm.internal.Lambda
import activity.ShowLoginSheet

class GiftOrderHandler(@JvmField val fragment: ProductDetailsFragment) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        o as View
        val binding = fragment.binding as FragmentProductDetailsBinding?
        val view = binding?.progressBar
        if (view != null && view.visibility != View.VISIBLE) {
            if (fragment.userShared.isLoggedIn()) {
                // The gift texts decide the source: when they are null or empty, the view model
                // loads the gift data by product id; otherwise the stored images and texts go
                // straight to handleAction.
                if (fragment.productDetails.giftTextsList.isNullOrEmpty()) {
                    fragment.viewModel.loadGiftInformation(fragment.productDetails.id)
                } else {
                    fragment.handleAction(
                        GetGiftInformation(
                            fragment.productDetails.giftImagesList,
                            fragment.productDetails.giftTextsList
                        )
                    )
                }
            } else fragment.postAction(ShowLoginSheet)
        }
        return Unit
    }
}
