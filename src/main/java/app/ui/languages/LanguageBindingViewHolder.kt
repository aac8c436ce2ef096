/*
 * Holds a language-item binding and loads the language words through a new provider as each holder
 * is built. Its root gets linear layout params sized LayoutSize.FILL and LayoutSize.WRAP.
 */
package app.ui.languages

import androidx.recyclerview.widget.RecyclerView

import app.core.config.LayoutSize
import app.databinding.ItemLanguageBinding
import app.prefs2.LanguageWordsProvider

import com.google.gson.internal.ViewHelpers

class LanguageBindingViewHolder(val binding: ItemLanguageBinding):RecyclerView.ViewHolder(binding.root){
    val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    init {
        // the last argument is the default-arguments mask
        binding.root.layoutParams = ViewHelpers.linearParams(
            LayoutSize.FILL,
            LayoutSize.WRAP,
            0,
            0,
            12
        )
    }
}
