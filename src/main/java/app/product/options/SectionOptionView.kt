/*
 * Builds a vertical product-option section: a title with a bold value part above a horizontal list
 * of ColorOptionAdapter items. setData fills the adapter from the option's values, titles the
 * section with the first value's name and installs a SectionOptionSelectListener. On each tap that
 * listener calls back into buildLabel, the adapter and onItemClick on this view. buildLabel
 * produces the "name * : value" title with styled spans.
 */
package app.product.options

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.productoptions.ColorOptionAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView

internal class SectionOptionView(context: Context) : LinearLayoutCompat(context) {

    val titleView: ElmerioTextView
    val adapter: ColorOptionAdapter
    /**
     * Invoked by the select listener after the selection flags and the title have been updated.
     */
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    init {
        titleView = ElmerioTextView(context, null).apply {
            ViewHelpers.setFontWeight(this, 1)
            setTextColor(Color.GRAY)
        }
        adapter = ColorOptionAdapter().apply { setHasStableIds(true) }

        val recycler = RecyclerView(context).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            this.adapter = this@SectionOptionView.adapter
            val rtl = false
            // reverseLayout is false, so values are laid out in normal order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, rtl)
            val rs = LayoutSize.WRAP
            val rv = LayoutSize.FILL
            layoutParams = ViewHelpers.frameParams(rv, rs, 0, 0, 0, 28).apply {
                setMargins(0, ViewHelpers.dpToPx(8f), 0, 0)
            }
        }

        this.orientation = VERTICAL
        addView(titleView)
        addView(recycler)
        val w = LayoutSize.WRAP
        val mw = LayoutSize.FILL
        layoutParams = ViewHelpers.weightedLinearParams(mw, w, 0, 0.0f, 28)
    }

    internal fun setData(item: ProductOption) {
        // A null values list leaves the title, adapter and listener unchanged. The list must not
        // be empty, since its first value names the title.
        item.values?.let { values ->
            titleView.text = buildLabel(item, values[0].name)
            adapter.onOptionClick = SectionOptionSelectListener(this, item)
            // Clear followed by addAll replaces the whole list, and the full rebind below shows
            // it.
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
                    // Kotlin evaluates arguments left to right, so length is read before the
                    // append and the span covers exactly the appended text. For an option named
                    // "Size", " *" spans 4 to 6 in red.
                    setSpan(ForegroundColorSpan(Color.RED), length, this.append(" *").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Continuing that example with value "Red", " : Red" spans 6 to 12 in bold. A null
                // valueName appends the text "null".
                setSpan(StyleSpan(Typeface.BOLD), length, this.append(" : $valueName").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
}
