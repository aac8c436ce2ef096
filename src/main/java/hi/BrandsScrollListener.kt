package hi

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.brands.BrandsViewModel

/**
 * Asks for the next page of brands, for the text in the search field, once the grid is scrolled
 * down to its last brand; nothing more is asked while a page is coming or after the last one.
 */
class BrandsScrollListener(
    private val fragment: BrandsFragment,
    private val layoutManager: StaggeredGridLayoutManager,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = fragment.getViewModel() as BrandsViewModel
        if (dy <= 0 || viewModel.hasLoaded) return
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (lastVisible < layoutManager.itemCount - 1) return
        viewModel.hasLoaded = true
        viewModel.searchBrands(fragment.binding?.searchEditText?.text?.toString().orEmpty(), viewModel.pagination.currentPage + 1)
    }
}
