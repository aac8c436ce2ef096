package ei

import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.models.BrandDetails

/**
 * Hands a page of a brand's products to its page. The answer's place becomes the view model's, and
 * once its last page came [BrandDetailsViewModel.hasLoaded] keeps the list from asking for more.
 */
fun BrandDetails.handleBrandDetailsResult(viewModel: BrandDetailsViewModel) {
    pagination?.let { viewModel.pagination = it }
    viewModel.hasLoaded = viewModel.pagination.currentPage >= viewModel.pagination.lastPage
    viewModel.sendAction(BrandDetailsLoadedAction(data ?: arrayListOf(), brand))
}
