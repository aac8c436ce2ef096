/*
 * Wraps an ImageListBindingBase row, loads language words once per holder and exposes the two
 * optional callbacks that CategoryToggleListener calls for leaf and child-category clicks.
 */
package app.category.ui

import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.ImageListBindingBase
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.StoreCategory

/**
 * ViewHolder for category items using ImageListBinding
 */
class CategoryViewHolder(val binding: ImageListBindingBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Loaded once from the root view's context when the holder is built, not on each bind.
     */
    val languageWords = LanguageWordsProvider(binding.root.context).getWords()

    var onLeafClick: ((StoreCategory) -> Unit)? = null
    var onSubClick: ((StoreCategory) -> Unit)? = null

    init {
        // Replaces whatever layout params the inflated root had with linear params that fill the
        // width and wrap the height.
        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
    }
}
