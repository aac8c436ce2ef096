package app.product.details

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBindingBase
import app.prefs2.LanguageWordsProvider

/** The digital cards design's product info row: the card's image, name, prices, quantity and share button. */
class DigitalCardsInfoHolder(override val binding: ProductCardBindingBase) : RecyclerView.ViewHolder(binding.root), ProductInfoViewHolder {
    override val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    val currency: String = PreferenceManager.getDefaultSharedPreferences(binding.root.context).getString("current_symbol", "SAR") ?: "SAR"
    var onProductInfoClick: ((Any?) -> Unit)? = null

    /** Shows a new total (the price with the chosen options) in the card's price. */
    val playersState: (Any?) -> Unit = { binding.tvPrice.text = it?.toString() }
}
