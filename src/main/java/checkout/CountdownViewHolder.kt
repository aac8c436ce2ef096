/*
 * Holds a product-detail binding together with the language words, currency storage, finish
 * callback and timer slot that CountdownTextTimer reads while it updates that binding.
 */
package checkout

import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.ProductDetailBinding
import app.prefs2.CurrencyStorage
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers

class CountdownViewHolder(val binding: ProductDetailBinding) :
        RecyclerView.ViewHolder(binding.root){
    val languageWords = LanguageWordsProvider(binding.root.context).getLanguageWords()
    val helper = CurrencyStorage(binding.root.context)
    var onFinished: (() -> Unit)? = null
    var timer: CountdownTextTimer? = null
    init {
        // Full width, with height wrapping its content.
        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
