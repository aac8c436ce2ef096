package hi

import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.models.Brand
import com.elmerio.models.ResponseListModel

/**
 * Hands a page of brands to the brands screen. The answer's place becomes the view model's, and
 * once its last page came [BrandsViewModel.hasLoaded] keeps the list from asking for more.
 */
fun ResponseListModel<Brand>.handleBrandsResult(viewModel: BrandsViewModel) {
    pagination?.let { viewModel.pagination = it }
    viewModel.hasLoaded = viewModel.pagination.currentPage >= viewModel.pagination.lastPage
    viewModel.sendAction(BrandsLoadedAction(ArrayList<Any?>(data.orEmpty())))
}
