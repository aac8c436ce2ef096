/*
 * Sets up a home-feed row with a horizontal list fed by a MultiTypeListAdapter, a styled title, a
 * localized show-all label and a primary-colored separator. All wiring happens once in init.
 * onItemClick and onViewAllClick start null for the caller to assign.
 */
package app.home.sections

import app.adapters.MultiTypeListAdapter
import com.elmerio.models.BlogArticle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSizeTextBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import decoration.ItemSpacingDecoration

/**
 * Holds data for a categories section row in the home feed.
 * Binds [AutoSizeTextBinding] and wires the [CategoriesAdapter] into a horizontal RecyclerView.
 */
class CategoriesSectionHolder(
    val binding: AutoSizeTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = MultiTypeListAdapter(3)

    var onItemClick: ((BlogArticle) -> Unit)? = null
    var onViewAllClick: ((BlogArticle) -> Unit)? = null

    init {
        // This must run before rv.adapter = adapter below, because RecyclerView rejects a
        // stable-ID change once the adapter has registered observers.
        adapter.setHasStableIds(true)
        binding.root.let { rootView ->
            val words = LanguageWordsProvider(rootView.context).getWords()
            binding.rvProducts.let { rv ->
                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                val spaceH = ViewHelpers.dpToPx(8.0f)
                val spaceV = ViewHelpers.dpToPx(4.0f)
                // The decoration is added only in init, so each holder adds it once. Adding
                // decorations again on every bind would stack their offsets.
                rv.addItemDecoration(ItemSpacingDecoration(spaceV, spaceV, spaceH, spaceH, 0, 16))
                rv.setHasFixedSize(true)
                // Up to 10 off-screen item views are kept and reused without rebinding when they
                // scroll back.
                rv.setItemViewCacheSize(10)
            }

            binding.tvSectionTitle.let { tv ->
                ViewHelpers.setFontWeight(tv, 1)
                tv.setTextColor(ViewHelpers.primaryColor())
            }

            // The label comes from the display_all entry of the home block. A missing key yields
            // null, which leaves the text empty.
            binding.tvShowAll.text = words.blocks.home["display_all"]
            binding.separatorLine.setBackgroundColor(ViewHelpers.primaryColor())
        }
    }
}
