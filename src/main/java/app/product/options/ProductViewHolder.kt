/*
 * Holds a cart item row binding and prepares it once, at creation. It reads the currency symbol
 * from the default preferences, rounds the product image, strikes through the title and labels the
 * total view with the localized "quantity" word. onSelect starts null and is not called here.
 */
package app.product.options

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.CartItemBinding
import android.preference.PreferenceManager
import app.prefs2.LanguageWordsProvider
import com.google.gson.internal.ViewHelpers

class ProductViewHolder(
    internal val binding: CartItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val currencySymbol: String
    var onSelect: ((Any?) -> Unit)? = null

    init {
        val words = binding.root.context.let { ctx -> LanguageWordsProvider(ctx).getWords() }
        val ctx = binding.root.context
        // Mode 0 is Context.MODE_PRIVATE. "SAR" is used both when the key is absent and when it
        // holds null.
        currencySymbol = ctx.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(ctx), 0).let { prefs ->
            prefs.getString("current_symbol", "SAR") ?: "SAR"
        }
        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        // The OR keeps the existing paint flags and adds strike-through.
        binding.titleView.paintFlags = binding.titleView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val radius = ViewHelpers.dpToPxFloat(8f)
        ViewHelpers.roundCorners(binding.ivProduct, radius, radius, radius, radius)
        // The products map must be a HashMap or the cast throws, and a missing key leaves the text
        // null.
        binding.totalView.text = (words.pages.products as HashMap<*, *>)["quantity"] as CharSequence?
    }
}
