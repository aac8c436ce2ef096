/*
 * Hosts a list of categories inside one outer row. On creation it replaces any item decorations
 * with a single 4dp bottom spacing and attaches its own adapter. It also reads the language words
 * from the view's context when constructed.
 */
package categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerCellBinding
import app.prefs2.LanguageWordsProvider
import adapters.CategoriesAdapter as NestedAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.CustomCategoriesModel
import decoration.ItemSpacingDecoration

class NestedRecyclerHolder(val binding: RecyclerCellBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    var listener: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null
    private val adapter = NestedAdapter()

    init {
        with(binding.recyclerView) {
            // Clearing first keeps exactly one spacing decoration on the list.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(ItemSpacingDecoration(bottomSpacing = ViewHelpers.dpToPx(4f)))
            adapter = this@NestedRecyclerHolder.adapter
        }

    }

}
