/*
 * Holds a RecyclerView row whose text view shows the logout word from languageWords.blocks.header,
 * looked up once in init through a new LanguageWordsProvider, with FILL width and WRAP height
 * layout params.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.TextViewBaseBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers

class LogoutViewHolder(val binding: TextViewBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        with(binding.root) {
            val languageWords = LanguageWordsProvider(context).getWords()
            layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
            binding.textView.text =
                languageWords.blocks.header["logout"]
        }
    }
}
