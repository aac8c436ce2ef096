/*
 * Prepares a home-feed row that shows square images through SquareImagesAdapter, with a
 * primary-colored separator and 8dp top padding. All setup runs once in init. onItemClick starts
 * null for the caller to set.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSectionBinding
import com.google.gson.internal.ViewHelpers
import decoration.ItemSpacingDecoration
import ui.SquareImagesAdapter

/**
 * Holds data for a features section row in the home feed.
 * Binds [ListSectionBinding] and wires the [SquareImagesAdapter] into a RecyclerView.
 */
class FeaturesSectionHolder(
    val binding: ListSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = SquareImagesAdapter()

    var onItemClick: ((Int) -> Unit)? = null

    init {
        // This must precede rv.adapter = adapter, because stable IDs cannot change once the
        // adapter has observers.
        adapter.setHasStableIds(true)

        binding.root.let { rootView ->
            val space = ViewHelpers.dpToPx(8.0f)
            binding.separatorLine.setBackgroundColor(ViewHelpers.primaryColor())

            binding.recyclerView.let { rv ->
                rv.setHasFixedSize(true)
                rv.setItemViewCacheSize(10)
                // With nested scrolling off, the inner list does not take scroll events from the
                // surrounding feed.
                rv.isNestedScrollingEnabled = false
                rv.adapter = adapter

                val spaceH = ViewHelpers.dpToPx(4.0f)
                // The decoration is added once per holder, so offsets do not stack.
                rv.addItemDecoration(ItemSpacingDecoration(space, space, spaceH, spaceH, 0, 16))
            }

            rootView.setPadding(0, space, 0, 0)
        }
    }
}
