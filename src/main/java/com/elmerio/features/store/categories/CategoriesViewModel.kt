package com.elmerio.features.store.categories

import categories.CategoriesLoadedAction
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
}
