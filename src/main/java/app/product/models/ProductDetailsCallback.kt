/*
 * Turns one asynchronous result into ViewModel actions or events, with the behaviour chosen by the
 * caseId fixed at construction. invoke casts data to the type that case expects and passes it on.
 * handleResponse and handleListResponse then switch on caseId again to pick the action to send. If
 * data has a different type than the case expects, the cast throws ClassCastException.
 */
package app.product.models

import com.google.gson.JsonObject
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Comment
import com.elmerio.models.GenerateCart
import com.elmerio.models.GiftModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SpecialOffer
import viewmodel.ErrorEvent

/**
 * Callback handler for product details responses.
 * Routes API responses back to the ViewModel with appropriate handling.
 */
class ProductDetailsCallback(
    private val viewModel: ProductDetailsViewModel,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (caseId) {
            CASE_ADD_TO_CART -> viewModel.apply {
                // Here data is the product id as a Number. The cart is generated with buyNow set
                // before CartUpdatedEvent is posted.
                cart.generateCart(GenerateCart((data as Number).toLong(), buyNow = true))
                postEvent(CartUpdatedEvent)
            }
            CASE_GET_GIFT_INFO -> handleResponse(data as ResponseModel<*>)
            CASE_GET_MAYBE_LIKE -> handleListResponse(data as ResponseListModel<*>)
            CASE_GET_COMMENTS -> handleListResponse(data as ResponseListModel<*>)
            CASE_GET_OFFERS -> handleListResponse(data as ResponseListModel<*>)
            CASE_ERROR -> handleResponse(data as ResponseModel<*>)
            // The error is posted before the done event, so observers see the message first. The
            // message comes straight from the BaseModel cast.
            CASE_ERROR_THEN_DONE -> viewModel.apply {
                postError(ErrorEvent((data as BaseModel).message))
                postEvent(ProductDetailsDoneEvent)
            }

            else -> handleResponse(data as ResponseModel<*>)
        }
    }

    private fun handleResponse(responseModel: ResponseModel<*>) {
        when (caseId) {
            CASE_GET_GIFT_INFO -> {
                // If the data is not a GiftModel, nothing is sent and the result is dropped
                // silently.
                val giftModel = responseModel.data as? GiftModel
                if (giftModel != null) {
                    viewModel.sendAction(
                        GetGiftInformation(
                            giftModel.giftImages, giftModel.giftTexts
                        )
                    )
                }
            }

            CASE_ERROR -> {
                val baseModel = responseModel.data as? BaseModel
                // An error event is still posted when the data is not a BaseModel. In that case
                // its message is null.
                viewModel.postError(ErrorEvent((baseModel)?.message))
            }

            else -> {
                // This reads the "filePath" member of a JsonObject payload. A non-object payload
                // or a missing key gives an empty string, and the success action is sent either
                // way.
                val filePath = (responseModel.data as? JsonObject)?.get("filePath")?.asString.orEmpty()
                viewModel.sendAction(UploadImageOptionSuccess(filePath))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleListResponse(responseListModel: ResponseListModel<*>) {
        // Null list data becomes an empty list. The cast does not check element types, so a
        // mismatch only shows up when an element is cast, for example while it is parcelled.
        when (caseId) {
            CASE_GET_MAYBE_LIKE -> viewModel.sendAction(
                GetMaybeYouLikeProducts(
                    (responseListModel.data as ArrayList<Product>?) ?: arrayListOf()
                )
            )

            CASE_GET_COMMENTS -> viewModel.sendAction(
                GetProductComments(
                    (responseListModel.data as ArrayList<Comment>?) ?: arrayListOf()
                )
            )

            else -> viewModel.sendAction(
                GetProductOffers((responseListModel.data as ArrayList<SpecialOffer>?) ?: arrayListOf())
            )
        }
    }

    companion object {
        /**
         * The case ids are plain ints. ProductDetailsResponseHandler passes the literal 2, which
         * relies on CASE_GET_MAYBE_LIKE keeping that value.
         */
        internal const val CASE_ADD_TO_CART = 0
        internal const val CASE_GET_GIFT_INFO = 1
        internal const val CASE_GET_MAYBE_LIKE = 2
        internal const val CASE_GET_COMMENTS = 3
        internal const val CASE_GET_OFFERS = 4
        internal const val CASE_ERROR = 5
        internal const val CASE_ERROR_THEN_DONE = 6
    }
}
