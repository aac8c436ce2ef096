package app.home.sections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.AppTheme
import app.core.config.LayoutSize
import app.databinding.ProductRowSectionBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R
import decoration.ItemSpacingDecoration
import ui.ProductRowAdapter
import com.elmerio.models.Product

/**
 * Holds data for a products row section in the home feed.
 * Binds [ProductRowSectionBinding] and wires the [ProductRowAdapter] into a RecyclerView.
 */
class ProductsRowSectionHolder(
    val binding: ProductRowSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = ProductRowAdapter()

    // Interactive Click Listeners
    var onItemClick: ((Product) -> Unit)? = null
    var onFavoriteClick: ((String?, Long?) -> Unit)? = null
    var onAddToCartClick: ((Long, Boolean) -> Unit)? = null
    var onQuickViewClick: ((Long, Long) -> Unit)? = null
    var onOptionClick: ((Product, Int) -> Unit)? = null

    init {
        // Set before the adapter is attached below, because RecyclerView throws if stable ids
        // change after observers are registered.
        adapter.setHasStableIds(true)

        binding.root.let { rootView ->
            val words = LanguageWordsProvider(rootView.context).getWords()

            // Only the large image size picks the long cell height. Every other size uses the
            // short one.
            val imageSizeRes =
                (if (AppTheme.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large)
                    R.dimen.long_height_product_cell else R.dimen.short_height_product_cell)
            // The row height is the chosen cell dimension plus ViewHelpers.dpToPx(50f). It is computed once
            // from the theme when the holder is created, so holders already built keep their
            // height after a theme change.
            val height = rootView.resources.getDimension(imageSizeRes).toInt() + ViewHelpers.dpToPx(50.0f)
            rootView.layoutParams = ViewHelpers.linearParams(
                LayoutSize.FILL, null, 0,
                height, 6
            )

            binding.tvShowAll.text = words.blocks.home["display_all"]
            binding.separatorLine.setBackgroundColor(ViewHelpers.primaryColor())
            binding.tvSectionTitle.setTextColor(ViewHelpers.primaryColor())

            binding.rvProducts.let { rv ->
                rv.setItemViewCacheSize(20)
                val spaceH = ViewHelpers.dpToPx(4.0f)
                // Added once, at creation. Adding it on each bind would stack the spacing.
                rv.addItemDecoration(ItemSpacingDecoration(0, 0, 0, 0, spaceH, 15))
                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            }

            rootView.setPadding(0, ViewHelpers.dpToPx(8.0f), 0, 0)
        }
    }
}
