package app.product.models

import android.view.View
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import databinding.FragmentProductDetailsBinding
import kotlin.jvm.internal.Lambda
import remote.FetchGiftOptionsCall
import remote.FetchGiftOptionsFlowBlock
import viewstates.NavToLogin

/**
 * Handles the gift action button. The clicked view is only cast and never used.
 */
class GiftOrderHandler(@JvmField val fragment: ProductDetailsFragment) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        o as View
        val binding = fragment.binding as FragmentProductDetailsBinding?
        val view = binding?.loadingView
        // The click is ignored while loadingView is visible or binding is null. Login is checked
        // only after that.
        if (view != null && view.visibility != View.VISIBLE) {
            if (fragment.userShared.isLoggedIn()) {
                // Gift options are fetched only when no gift texts are stored on productDetails.
                // Otherwise the stored images and texts are shown without a request.
                if (fragment.productDetails.giftTextsList.isNullOrEmpty()) {
                    val model = fragment.viewModel
                    val id = fragment.productDetails.id
                    val repository = model.productsRepository
                    val call = FetchGiftOptionsCall(repository, id, null)
                    val block = FetchGiftOptionsFlowBlock(null, null, null, 0L, call, repository, null)
                    BaseViewModel.collectFlow(model, kotlinx.coroutines.flow.l_2(block), ViewModelResultHandler(model, 1), null, null, 13)
                } else {
                    fragment.handleAction(
                        NotifyMeClickListener(
                            fragment.productDetails.giftImagesList,
                            fragment.productDetails.giftTextsList
                        )
                    )
                }
            } else fragment.viewState(NavToLogin)
        }
        return Unit
    }
}
