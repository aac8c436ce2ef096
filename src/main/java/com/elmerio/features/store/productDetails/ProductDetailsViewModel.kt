package com.elmerio.features.store.productDetails

import app.product.models.ProductDetailsCallback
import app.product.models.ProductDetailsResponseHandler
import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.flow.Flow
import remote.CartRepository
import remote.ProductsRepository
import viewmodel.LoadingAction

/** The product screen's model: its details, comments, offers and the products it suggests. */
class ProductDetailsViewModel(
    val productRepository: ProductsRepository,
    val cartRepository: CartRepository,
) : BaseViewModel() {

    val repository: ProductsRepository get() = productRepository
    val productsRepository: ProductsRepository get() = productRepository

    /** Collects [flow] into [onResult] while the screen shows its loading state. */
    fun <T> collectFlow(flow: Flow<T>, onResult: (T) -> Unit) {
        sendAction(LoadingAction(true))
        launch(flow, onResult, done = { sendAction(LoadingAction(false)) })
    }

    fun onProductDetailsLoaded(data: Any?, isRefresh: Boolean, isRetry: Boolean, productId: Long) =
        ProductDetailsResponseHandler(this, isRefresh, isRetry, productId).invoke(data)

    fun onProductCommentsLoaded(data: Any?) = ProductDetailsCallback(this, ProductDetailsCallback.CASE_GET_COMMENTS).invoke(data)

    fun onProductOffersLoaded(data: Any?) = ProductDetailsCallback(this, ProductDetailsCallback.CASE_GET_OFFERS).invoke(data)

    fun loadProductOffers(id: Long) = collectFlow(productRepository.getProductOffers(id, true)) { onProductOffersLoaded(it) }
}
