/*
 * Hosts a scrolling grid of categories inside a single row of an outer list. On creation it clears
 * any existing decorations and sets a horizontal GridLayoutManager whose span count comes from the
 * design's grid settings. It then adds left spacing and attaches its own CategoriesAdapter.
 */
package categories

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionGridBinding
import adapters.CategoriesAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.CustomCategoriesModel
import decoration.ItemSpacingDecoration

class GridCategoryHolder(
    val binding: SectionGridBinding,
    private val categoriesDesign: CustomCategoriesModel.CategoriesDesign
) :
    RecyclerView.ViewHolder(binding.root) {
    var listener: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null
    private val adapter = CategoriesAdapter()

    init {
        //............................................. view
        with(binding.gridList) {
            // Existing decorations are removed first, so the list ends up with exactly one spacing
            // decoration.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // With HORIZONTAL orientation the span count is the number of rows. A null grid or row
            // count falls back to DEFAULT_VALUE, which is 3.
            layoutManager = GridLayoutManager(
                context,
                categoriesDesign.grid?.rowProductCount ?: DEFAULT_VALUE,
                RecyclerView.HORIZONTAL,
                false
            )
            addItemDecoration(ItemSpacingDecoration(left = ViewHelpers.dpToPx(4f)))
            adapter = this@GridCategoryHolder.adapter
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 3
    }
}
