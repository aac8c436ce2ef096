package com.elmerio.features.store.brandDetails

import app.cart.CartCountAction
import remote.CartRepository
import remote.ProductsRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ei.handleBrandDetailsResult
import javax.inject.Inject
import viewmodel.LoadingAction

@HiltViewModel
class BrandDetailsViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
    private val cartRepository: CartRepository,
) : BaseViewModel() {

    var pagination: BaseModel.Pagination = BaseModel.Pagination()
    var hasLoaded = false
    fun loadBrandProducts(brandId: String) {
        // Requests the page held in pagination.currentPage; on failure only the loading indicator
        // is switched off and the list stays as it was.
        launch(
            flow = productsRepository.fetchBrandProductsBlock(brandId, pagination.currentPage),
            onSuccess = {
                it.handleBrandDetailsResult(this)
            },
            done = {
                sendAction(LoadingAction(false))
            }
        )
    }

    /** Puts one of the product in the cart; the screen is told the cart's new count. */
    fun addToCart(productId: String) {
        launch(cartRepository.addToCart(productId.toLong(), 1), { sendAction(CartCountAction(it.count)) })
    }

    /** Switches the product's favourite for the signed-in user (its cell shows the new state itself). */
    fun favoriteProduct(productId: String, position: Int) {
        launch(productsRepository.toggleFavorite(productId), {})
    }
}
