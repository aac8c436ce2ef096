package com.elmerio.features.store.brandDetails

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
) : BaseViewModel() {

    var pagination: BaseModel.Pagination = BaseModel.Pagination()
    var hasLoaded = false
    fun loadBrandProducts(brandId: String) {
        // Requests the page held in pagination.currentPage; on failure only the loading indicator
        // is switched off and the list stays as it was.
        launchFlow(
            apiBlock = productsRepository.fetchBrandProductsBlock(brandId, pagination.currentPage),
            statusBlock = {
                it.handleBrandDetailsResult(this)
            },
            fail = {
                dispatchAction(LoadingAction(false))
            }
        )
    }
}
