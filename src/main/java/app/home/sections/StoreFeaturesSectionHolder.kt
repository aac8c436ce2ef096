/*
 * Configures a home-feed row that lists store features through StoreFeaturesAdapter. The row has a
 * title from the store_features entry of the home block and a primary-colored separator. All setup
 * runs once in init.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSectionBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import ui.StoreFeaturesAdapter

class StoreFeaturesSectionHolder(
    val binding: ListSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = StoreFeaturesAdapter()

    init {

        // This is set before rv.adapter = adapter, because stable IDs cannot change once the
        // adapter has observers.
        adapter.setHasStableIds(true)

        binding.root.let { rootView ->

            val words = LanguageWordsProvider(rootView.context).getWords()

            rootView.setPadding(ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(8.0f), ViewHelpers.dpToPx(4.0f), 0)

            binding.recyclerView.let { rv ->
                rv.setHasFixedSize(true)
                rv.setItemViewCacheSize(3)
                // With nested scrolling off, the list does not take scroll events from the
                // surrounding feed.
                rv.isNestedScrollingEnabled = false
                rv.adapter = adapter
            }

            // A missing store_features key yields null, which leaves the title empty.
            binding.tvSectionTitle.text = words.blocks.home["store_features"]
            binding.separatorLine.setBackgroundColor(ViewHelpers.primaryColor())
        }

    }
}
