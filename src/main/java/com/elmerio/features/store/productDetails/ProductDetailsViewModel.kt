package com.elmerio.features.store.productDetails

import app.product.models.ProductDetailsCallback
import app.product.models.ProductDetailsResponseHandler
import com.elmerio.bases.BaseViewModel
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

    fun loadProductOffers(id: Long) = collectFlow(productRepository.getProductOffers(id, true)) { onProductOffersLoaded(it) }
}
