package com.elmerio.features.store.brands

import remote.ProductsRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hi.handleBrandsResult
import javax.inject.Inject
import viewmodel.LoadingAction

@HiltViewModel
class BrandsViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
) : BaseViewModel() {

    var pagination: BaseModel.Pagination = BaseModel.Pagination()
    var hasLoaded = false
    /**
     * An empty text lists all brands; a new search asks for the first [page], the grid's scroll for
     * the next one, and a failure only turns the loading indicator off.
     */
    fun searchBrands(text: String, page: Int = 1) {
        launch(
            flow = productsRepository.searchBrandsBlock(text, page),
            onSuccess = {
                it.handleBrandsResult(this)
            },
            done = {
                sendAction(LoadingAction(false))
            })
    }

}
