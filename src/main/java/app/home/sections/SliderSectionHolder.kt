package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.PagerIndicatorDataBinding
import ui.SliderAdapter

/**
 * Holds data for a slider section row in the home feed.
 * Binds [PagerIndicatorDataBinding] and wires the [SliderAdapter] into a RecyclerView.
 */
class SliderSectionHolder(
    val binding: PagerIndicatorDataBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = SliderAdapter()

    var onItemClick: ((Int) -> Unit)? = null

    init {
        binding.recyclerView.let { rv ->
            rv.adapter = adapter
            // Item changes skip re-measuring the slider list.
            rv.setHasFixedSize(true)
            // Up to 10 slides scrolled out of view come back without rebinding.
            rv.setItemViewCacheSize(10)
            PagerSnapHelper().attachToRecyclerView(rv)
        }
    }
}
