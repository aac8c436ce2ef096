/*
 * Holds one search product row and prepares it once when created. It reads language words and a
 * currency symbol for MultiTypeAdapter's price binding, and sets the row size, image corners and
 * the strike-through on the previous price.
 */
package app.search

import android.graphics.Paint
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import databinding.CellSearchProductBinding
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords

class ProductViewHolder(val binding: CellSearchProductBinding) : RecyclerView.ViewHolder(binding.root) {

    val languageWords: LanguageWords = LanguageWordsProvider(binding.root.context).getWords()

    /**
     * Read from default shared preferences under "current_symbol", with "SAR" used when the key is
     * missing or null.
     */
    val currencySymbol: String = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
        .getString("current_symbol", "SAR") ?: "SAR"

    init {
        // Full-width row with wrapped height
        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)

        // Set corner radius for product image
        val radius = ViewHelpers.dpToPxFloat(8.0f)
        ViewHelpers.roundCorners(binding.ivProduct, radius, radius, radius, radius)
        // The OR keeps the existing paint flags. It is set once here because the flag stays on
        // when the holder is recycled.
        binding.tvPreviousPrice.paintFlags = binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
