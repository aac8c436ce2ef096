package ei

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel

/**
 * Asks for the next page of the brand's products once the grid is scrolled down to its last
 * product; nothing more is asked while a page is coming or after the last one.
 */
class PaginationScrollListener(
    private val fragment: BrandDetailsFragment,
    private val layoutManager: GridLayoutManager,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = fragment.getViewModel() as BrandDetailsViewModel
        if (dy <= 0 || viewModel.hasLoaded) return
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) return
        viewModel.hasLoaded = true
        viewModel.pagination.currentPage += 1
        viewModel.loadBrandProducts(fragment.brand.id.toString())
    }
}
