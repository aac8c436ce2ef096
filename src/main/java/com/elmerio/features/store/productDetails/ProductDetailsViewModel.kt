package com.elmerio.features.store.productDetails

import app.product.models.ProductDetailsCallback
import app.product.models.ProductDetailsResponseHandler
import app.product.models.ProductDetailsDoneEvent
import app.product.models.ProductListResponseHandler
import com.elmerio.models.BaseModel
import com.elmerio.bases.BaseViewModel
import android.content.Context
import android.net.Uri
import app.cart.CartCountAction
import java.io.File
import com.elmerio.models.CartModel
import remote.CartRepository
import remote.ProductsRepository
import viewmodel.ErrorEvent

/** The product screen's model: its details, comments, offers and the products it suggests. */
class ProductDetailsViewModel(
    val productRepository: ProductsRepository,
    val cartRepository: CartRepository,
) : BaseViewModel() {

    val repository: ProductsRepository get() = productRepository
    val productsRepository: ProductsRepository get() = productRepository

    val cart: CartRepository get() = cartRepository

    /** Tells the screen of a failure. */
    fun postError(error: ErrorEvent) = postEvent(error)

    fun onProductDetailsLoaded(data: Any?, isRefresh: Boolean, isRetry: Boolean, productId: Long) =
        ProductDetailsResponseHandler(this, isRefresh, isRetry, productId).invoke(data)

    fun onProductCommentsLoaded(data: Any?) = ProductDetailsCallback(this, ProductDetailsCallback.CASE_GET_COMMENTS).invoke(data)

    fun onProductOffersLoaded(data: Any?) = ProductDetailsCallback(this, ProductDetailsCallback.CASE_GET_OFFERS).invoke(data)

    /** The product's gift messages and images, for the gift sheet. */
    fun loadGiftInformation(id: Long) = callApi(productRepository.getGiftOptions(id)) { ProductDetailsCallback(this, ProductDetailsCallback.CASE_GET_GIFT_INFO).invoke(it) }

    /** The product's size guides, for the size guide sheet. */
    fun loadSizeGuides(id: Long) = callApi(productRepository.getSizeGuides(id)) { ProductListResponseHandler(this).invoke(it) }

    /**
     * Asks the store to tell the shopper when the product is back: by the signed-in account, or at the
     * [email] or [phone] the notify-me sheet took. The store's message is shown, then the sheet closes.
     */
    fun notifyWhenAvailable(productId: Long, variantId: Long = 0L, email: String? = null, phone: String? = null) =
        callApi(productRepository.notifyWhenAvailable(productId, variantId, email, phone)) { onQuickOrderDone(it) }

    /** A guest's quick order of one product, from the quick order sheet. */
    fun sendQuickCheckoutRequest(payload: HashMap<String, Any?>) =
        callApi(productRepository.sendQuickCheckoutRequest(payload)) { onQuickOrderDone(it) }

    /** A signed-in shopper's quick order, with their stored contact. */
    fun createQuickOrder(productId: Long, country: String, phone: String, email: String, name: String?) =
        callApi(productRepository.createQuickOrder(productId, country, phone, email, name)) { onQuickOrderDone(it) }

    /** Shows the store's message, and tells the open sheet that it is done. */
    private fun onQuickOrderDone(data: BaseModel) {
        ProductDetailsCallback(this, ProductDetailsCallback.CASE_ERROR_THEN_DONE).invoke(data)
        sendAction(ProductDetailsDoneEvent)
    }

    /** The product went into the cart (with its options): the shell counts the cart again. */
    fun onAddedToCart(cart: CartModel, isQuickBuy: Boolean) = sendAction(CartCountAction(cart.count))

    /** The option whose image the shopper is picking, set as the gallery opens. */
    var pickedOptionId: Long = 0

    /** Uploads the image [uri] picked for the option [pickedOptionId]; gives that option's id, which the uploaded image is matched with. */
    fun selectOptionImage(uri: Uri, context: Context): Long {
        val file = File(context.cacheDir, "option_image_$pickedOptionId")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        collectFlow(cartRepository.uploadOptionImage(pickedOptionId, file, file.name)) { ProductDetailsCallback(this, 7).invoke(it) }
        return pickedOptionId
    }
}
