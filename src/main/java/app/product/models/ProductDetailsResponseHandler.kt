/*
 * Handles the product details response by sending GetProductDetails. On a first load only, it may
 * start the "you may like" request.
 */
package app.product.models

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel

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
        // If the data is not a ProductDetails, nothing is sent and no follow-up request starts.
        val productDetails = responseModel.data as? ProductDetails
        productDetails?.let {
            viewModel.apply {
                sendAction(GetProductDetails(it))
                // The request runs only when features is present with showYouMayLike true and this
                // is neither a refresh nor a retry. Its result reaches ProductDetailsCallback as
                // CASE_GET_MAYBE_LIKE.
                if (it.features?.showYouMayLike == true && !isRefresh && !isRetry) {
                    val requestModelFlow = repository.getMaybeYouLikeProducts(productId)
                    viewModel.collectFlow(requestModelFlow, ProductDetailsCallback(viewModel, caseId = 2))
                }
            }
        }
    }
}
