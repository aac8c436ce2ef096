/*
 * Builds a home-feed row that shows testimonials from TestimonialsAdapter in a horizontal list
 * that snaps one item at a time. The row has a localized caption and a primary-colored divider.
 * All setup runs once in init.
 */
package app.home.sections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.BaseItemsListBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import decoration.ItemSpacingDecoration
import ui.TestimonialsAdapter

/**
 * Holds data for a testimonials section row in the home feed.
 * Binds [BaseItemsListBinding] and wires the [TestimonialsAdapter] into a horizontal RecyclerView.
 */
class TestimonialsSectionHolder(
    val binding: BaseItemsListBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = TestimonialsAdapter()

    init {
        // This must come before rv.adapter = adapter, because stable IDs cannot change once the
        // adapter has observers.
        adapter.setHasStableIds(true)

        binding.root.let { rootView ->
            val words = LanguageWordsProvider(rootView.context).getWords()
            binding.itemsRecycler.let { rv ->
                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                val spaceH = ViewHelpers.dpToPx(8.0f)
                val spaceV = ViewHelpers.dpToPx(4.0f)
                // The decoration is added once per holder, so offsets do not accumulate.
                rv.addItemDecoration(ItemSpacingDecoration(spaceV, spaceV, spaceH, spaceH, 0, 16))
                rv.setHasFixedSize(true)
                rv.setItemViewCacheSize(10)
                // The snap helper settles each fling on a single item. Attaching a second helper
                // to the same list throws, so this call belongs in init and not in binding.
                PagerSnapHelper().attachToRecyclerView(rv)
            }

            rootView.setPadding(0, ViewHelpers.dpToPx(8.0f), 0, 0)
            // The caption comes from the testimonials entry of the home block. A missing key
            // leaves it empty.
            binding.emptyText.text = words.blocks.home["testimonials"]
            binding.dividerView.setBackgroundColor(ViewHelpers.primaryColor())
        }
    }
}
