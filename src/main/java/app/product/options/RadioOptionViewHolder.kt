/*
 * Holds the state of a radio option row: the stored currency symbol, the currently chosen value
 * and the "select" word shown while nothing is chosen. OptionCheckChangeListener and
 * OptionSheetSelectionHandler replace selectedValue and call onValueSelected with the new value
 * and the previous one.
 */
package app.product.options

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.SectionRadioGroupWithTitleBinding2 as SectionRadioGroupWithTitleBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductOption

internal class RadioOptionViewHolder(internal val binding: SectionRadioGroupWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    internal val currencySymbol: String
    /**
     * Arguments are (new value, previous value).
     */
    internal var onValueSelected: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null
    /**
     * Starts as an empty OptionValue rather than null, so listeners can clear its flag and read
     * its id before any real choice.
     */
    internal var selectedValue = ProductOption.OptionValue()
    /** The label's word while no value is selected. */
    internal val selectWord: String?

    init {
        val languageWords = LanguageWordsProvider(binding.root.context).getWords()

        val preferences = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
        // Uses the same key and "SAR" fallback as the checkbox row.
        currencySymbol = preferences.getString("current_symbol", "SAR") ?: "SAR"

        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)

        val common = languageWords.common?.elements
        selectWord = common?.get("select")
        binding.tvSelectOptionName.text = selectWord
    }
}
