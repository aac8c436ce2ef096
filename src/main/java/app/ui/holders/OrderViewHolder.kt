package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardInfoBinding
import app.prefs2.CurrencyStorage
import app.prefs2.LanguageWordsProvider

/** A row of the orders list, with the words and the currency symbol that it shows. */
class OrderViewHolder(val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    val currency = CurrencyStorage(binding.root.context).getCurrencySymbol()
}
