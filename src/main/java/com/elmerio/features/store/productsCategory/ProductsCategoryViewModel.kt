package com.elmerio.features.store.productsCategory

import com.elmerio.bases.BaseViewModel
import productscategory.ProductsLoadedAction
import remote.ProductsRepository
import viewmodel.LoadingAction

/** The products of a category (or of the store's offers). */
class ProductsCategoryViewModel(private val productsRepository: ProductsRepository) : BaseViewModel() {

    var isLoading = false

    fun fetchProducts(categoryId: String) {
        isLoading = true
        sendAction(LoadingAction(true))
        launch(productsRepository.fetchCategoryProducts(categoryId), { sendAction(ProductsLoadedAction(it)) }) {
            isLoading = false
            sendAction(LoadingAction(false))
        }
    }

    /** The products of the tag [tagId], as the products screen opened from a product's tag shows them. */
    fun fetchTagProducts(tagId: String) {
        isLoading = true
        sendAction(LoadingAction(true))
        launch(productsRepository.fetchTagProducts(tagId), { sendAction(ProductsLoadedAction(it)) }) {
            isLoading = false
            sendAction(LoadingAction(false))
        }
    }
}
