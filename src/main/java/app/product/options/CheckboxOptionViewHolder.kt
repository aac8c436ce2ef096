/*
 * Builds one checkbox-style option row and reports each checkbox tap as a value plus its new
 * checked state. Construction reads the localized words and the currency symbol stored under
 * "current_symbol", sets the row's layout, puts the "select" word in the label and sets the
 * group's text direction. The caller fills optionValues. onClick finds the tapped box's value by
 * matching view id to value id, so each box's id must equal its value's id. joinSelectedNames
 * turns the selected values into the label text, and OptionSelectionHandler uses it to refresh the
 * label before it forwards to onValueSelected.
 */
package app.product.options

import android.view.View
import android.widget.CheckBox
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.SectionRadioGroupWithTitleBinding2 as SectionRadioGroupWithTitleBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import java.util.Locale

internal class CheckboxOptionViewHolder(internal val binding: SectionRadioGroupWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Read once at construction; "SAR" is used when the key is missing or stores null.
     */
    internal val currencySymbol: String
    internal var onValueSelected: ((ProductOption.OptionValue, Boolean) -> Unit)? = null
    /**
     * Filled by the caller; onClick and OptionSelectionHandler both look values up here by id, so
     * while it is empty a tap changes nothing.
     */
    internal val optionValues: ArrayList<ProductOption.OptionValue> = ArrayList()
    internal val languageWords: LanguageWords

    /**
     * Overwrites selection status and invokes the [onValueSelected] function, if present
     */
    override fun onClick(v: View?) {
        // A view that is not a CheckBox gives null here, no value id can match null, and the click
        // is ignored.
        val checkBoxClicked = v as? CheckBox
        // The Int view id is widened to Long to compare with value ids: a box with id 42 matches
        // the value with id 42L.
        val selected = optionValues.find { it.id == checkBoxClicked?.id?.toLong() }
        if (selected != null) {
            // By the time onClick runs the box has already toggled, so the flag copies its new
            // state.
            selected.isSelected = checkBoxClicked?.isChecked ?: false
            onValueSelected?.invoke(selected, checkBoxClicked?.isChecked ?: false)
        }
    }

    init {
        languageWords = LanguageWordsProvider(binding.root.context).getWords()
        val preferences = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
        currencySymbol = preferences.getString("current_symbol", "SAR") ?: "SAR"

        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        val common = languageWords.common?.elements
        binding.tvSelectOptionName.text = common?.get("select")
        binding.radioGroup.apply {
            // Direction is set only while the group has no children: Arabic ("ar") gives
            // right-to-left, and every other language gives left-to-right.
            if (childCount == 0) {
                layoutDirection = if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }
        }
    }

    /**
     * Values "Red" and "Blue" build "Red, Blue, ", and dropping the last two characters leaves
     * "Red, Blue". An empty list returns the "select" word instead, which is null if the words
     * lack it.
     */
    internal fun joinSelectedNames(selectedOptions: List<ProductOption.OptionValue>): String? {
        if (selectedOptions.isEmpty()) {
            return languageWords.common?.elements?.get("select")
        }

        var selectedString = ""
        for (selectedItem in selectedOptions) {
            selectedString += "${selectedItem.name}, "
        }

        return selectedString.dropLast(2) // remove trailing space as well as comma
    }

    companion object {
        internal const val viewType = 0
    }
}
