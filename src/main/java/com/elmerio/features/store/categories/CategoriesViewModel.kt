package com.elmerio.features.store.categories

import categories.CategoriesLoadedAction
import categories.SearchResultsAction
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import remote.ProductsRepository
import remote.StoreRepository
import app.prefs2.CategoriesStorage
import javax.inject.Inject

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    private val productsRepository: ProductsRepository,
    private val categoriesShared: CategoriesStorage
) : BaseViewModel() {

    /**
     * forceUpdate is passed through to the repository. A successful result reaches the fragment as
     * CategoriesLoadedAction.
     */
    fun loadCustomCategories(forceUpdate: Boolean){
        callApi(
            storeRepository.getCustomCategories(forceUpdate),
            onSuccess = { sendAction(CategoriesLoadedAction(it)) }
        )
    }

    /**
     * The store's categories tree ([refresh] on a pull); its top categories reach the fragment as
     * categoryactions.CategoriesLoadedAction and are saved for the shell's categories row.
     */
    fun fetchCategories(refresh: Boolean = false) {
        callApi(storeRepository.fetchChildParentCategories(), onSuccess = { response ->
            response.onSuccessfulImp { root ->
                root?.items?.let {
                    categoriesShared.saveCategories(it)
                    sendAction(categoryactions.CategoriesLoadedAction(it))
                }
            }
        })
    }

    /** Page [page] of the products matching [query], as categories.SearchResultsAction. */
    fun searchProducts(query: String, page: Int) {
        callApi(productsRepository.searchProducts(query, page), onSuccess = { sendAction(SearchResultsAction(it.data ?: arrayListOf())) })
    }
}
