/*
 * Fetches every page of favourites and hands them to the screen as one FavoritesLoadedAction,
 * after a LoadingAction(true).
 */
package com.elmerio.features.store.wishList

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import remote.ProductsRepository
import viewmodel.FragmentAction
import viewmodel.LoadingAction

/** The signed-in user's wish list: the favourite products, all their pages. */
class WishListViewModel(private val productsRepository: ProductsRepository) : BaseViewModel() {

    fun loadFavorites() {
        sendAction(LoadingAction(true))
        val favorites = flow {
            val products = arrayListOf<Product>()
            var page = 1
            do {
                val response = productsRepository.getFavorites(page).first()
                products.addAll(response.data.orEmpty())
            } while (page++ < (response.pagination?.lastPage ?: 1))
            // Emitted once, after the last page, so the screen never shows a partial list.
            emit(products)
        }
        launch(favorites, { sendAction(FavoritesLoadedAction(it)) }) { sendAction(LoadingAction(false)) }
    }
}

/** The wish list's products, as loaded. */
data class FavoritesLoadedAction(val products: List<Product>) : FragmentAction
