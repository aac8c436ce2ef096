/*
 * Builds a vertical product-option section: a plain grey title above a horizontal list driven by
 * an ImageOptionAdapter in non-compact mode. setData loads the option's values into the adapter,
 * titles the section with the first value's name and installs a TextOptionSelectListener. On each
 * tap that listener reads titleView, adapter and buildLabel from this view. buildLabel returns the
 * option name, a red asterisk when the option is required, and a bold " : value" suffix.
 */
package app.product.options

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.productoptions.ImageOptionAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductOption

internal class TextOptionView(context: Context) : LinearLayoutCompat(context) {

    val titleView: TextView
    val adapter: ImageOptionAdapter
    /**
     * Receives the newly selected and previously selected values after this view has been
     * relabelled.
     */
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    init {
        titleView = TextView(context).apply {
            ViewHelpers.setFontWeight(this, 0)
            setTextColor(Color.GRAY)
        }
        adapter = ImageOptionAdapter().apply { setHasStableIds(true) }

        // Fixed size declares that adapter changes do not alter the RecyclerView's own size, and
        // up to 20 off-screen item views are kept cached.
        val recycler = RecyclerView(context).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            this.adapter = this@TextOptionView.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val rs = LayoutSize.WRAP
            val rv = LayoutSize.FILL
            layoutParams = ViewHelpers.frameParams(rv, rs, 0, 0, 0, 28).apply {
                setMargins(0, ViewHelpers.dpToPx(8f), 0, 0)
            }
        }

        orientation = VERTICAL
        addView(titleView)
        addView(recycler)
        val w = LayoutSize.WRAP
        val mw = LayoutSize.FILL
        layoutParams = ViewHelpers.weightedLinearParams(mw, w, 0, 0.0f, 28)
    }

    internal fun setData(item: ProductOption) {
        // Nothing happens for null values. Otherwise the first value's name seeds the title, so
        // the list must not be empty.
        item.values?.let { values ->
            titleView.text = buildLabel(item, values[0].name)
            adapter.onOptionClick = TextOptionSelectListener(this, item)
            // Set on every bind, before the items are swapped.
            adapter.compact = false
            adapter.items.clear()
            adapter.items.addAll(values)
            adapter.notifyDataSetChanged()
        }
    }

    internal fun buildLabel(option: ProductOption, valueName: String?) =
        SpannableStringBuilder()
            .append(option.name)
            .apply {
                if (option.required == true) {
                    // Left-to-right argument evaluation reads length before the append, so the red
                    // span covers exactly " *".
                    setSpan(ForegroundColorSpan(Color.RED), length, this.append(" *").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // For an option "Size" that is not required and a value "Red", the bold span
                // covers 4 to 10, which is the " : Red" text.
                setSpan(StyleSpan(Typeface.BOLD), length, this.append(" : $valueName").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
}
