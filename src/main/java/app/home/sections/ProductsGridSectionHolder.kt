/*
 * Sets up a home-feed row that lays out products from ProductsGridAdapter in a vertical staggered
 * grid. The row has a primary-colored title and separator and a localized show-all label.
 * Everything is wired once in init, and the five click callbacks start null for the caller to
 * assign.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.config.ViewUtils
import app.databinding.AutoSizeTextBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import decoration.ItemSpacingDecoration
import ui.ProductsGridAdapter
import com.elmerio.models.Product

/**
 * Holds data for a products grid section row in the home feed.
 * Binds [AutoSizeTextBinding] and wires the [ProductsGridAdapter] into a StaggeredGridRecyclerView.
 */
class ProductsGridSectionHolder(
    val binding: AutoSizeTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = ProductsGridAdapter()

    // Interactive Click Listeners
    var onItemClick: ((Product) -> Unit)? = null
    var onFavoriteClick: ((Long, Boolean) -> Unit)? = null
    var onAddToCartClick: ((Long, Long) -> Unit)? = null
    var onLikeClick: ((String?, Long?) -> Unit)? = null
    var onAddClick: ((Product, Int) -> Unit)? = null

    init {
        binding.root.let { rootView ->
            val words = LanguageWordsProvider(rootView.context).getWords()

            // This is set before the adapter is attached below, because stable IDs cannot change
            // once the adapter has observers.
            adapter.setHasStableIds(true)

            binding.separatorLine.setBackgroundColor(ViewHelpers.primaryColor())
            binding.tvSectionTitle.setTextColor(ViewHelpers.primaryColor())
            binding.tvShowAll.text = words.blocks.home["display_all"]


            binding.rvProducts.let { rv ->
                rv.setHasFixedSize(true)
                // This row caches 40 off-screen item views, more than the other rows here, so grid
                // items scrolled back into view are reused without rebinding.
                rv.setItemViewCacheSize(40)
                // With nested scrolling off, the grid does not intercept scrolling from the outer
                // feed.
                rv.isNestedScrollingEnabled = false
                val spaceB = ViewHelpers.dpToPx(6.0f)
                rv.addItemDecoration(ItemSpacingDecoration(0, 0, 0, 0, spaceB, 15))
                rv.adapter = adapter
                // The column count is chosen once when the holder is created: 3 on tablets and 2
                // otherwise.
                val columns = if (ViewUtils.isTablet(rv.context)) 3 else 2
                rv.layoutManager = StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
            }

            // Only the top gets padding, 16dp converted to pixels. The other sides stay 0.
            rootView.setPadding(0, ViewHelpers.dpToPx(16.0f), 0, 0)
        }
    }
}
