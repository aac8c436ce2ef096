package app.product.models

import app.repository.MaybeYouLikeRequest
import app.repository.RequestFlowBlock
import app.requests.RequestType
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.flow

/**
 * Handler for processing product details API responses
 */
class ProductDetailsResponseHandler(
    private val viewModel: ProductDetailsViewModel,
    private val isRefresh: Boolean,
    private val isRetry: Boolean,
    private val productId: Long
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val responseModel = data as ResponseModel<*>
        // Responses without ProductDetails are ignored, and no event is posted.
        val productDetails = responseModel.data as? ProductDetails
        productDetails?.let {
            viewModel.apply {
                // Details are posted before the follow-up request starts.
                postEvent(GetProductDetails(it))
                // Suggestions load only on a first load, never on refresh or retry. A null
                // showYouMayLike counts as false.
                if (it.features?.showYouMayLike == true && !isRefresh && !isRetry) {
                    val productRepository = repository
                    val requestModelFlow = flow(
                        RequestFlowBlock(
                            productRepository.requestHandler,
                            null,
                            RequestType.MaybeYouLikeProducts,
                            productId,
                            MaybeYouLikeRequest(productRepository, productId, null),
                            productRepository,
                            null
                        )
                    )
                    // caseId 2 is CASE_GET_MAYBE_LIKE.
                    viewModel.collectFlow(requestModelFlow, ProductDetailsCallback(viewModel, caseId = 2))
                }
            }
        }
    }
}
