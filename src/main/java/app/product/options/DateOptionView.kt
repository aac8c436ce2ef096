/*
 * Builds a vertical option row for a date-type product option: a grey label above a rounded,
 * padded DateView. setData points the DateView's date callback at an OptionDateSelectListener
 * bound to this view and the option. It then fills the label and shows either the stored input or
 * a hint. languageWords must be assigned before setData whenever the hint has to fall back to a
 * localized word.
 */
package app.product.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import app.colors.ColorResolver
import app.core.config.LayoutSize
import graphics.DrawableUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.muraduc.R
import com.elmerio.views.timeInputView.DateView

internal class DateOptionView(context: Context) : OptionContainerLayout(context, 0) {

    val nameView: TextView
    val dateView: DateView
    /**
     * Read in setData only when the option has no input and no description, and reading it while
     * unset throws.
     */
    lateinit var languageWords: LanguageWords
    internal var onSetDate: ((String, Long) -> Unit)? = null

    init {
        nameView = TextView(context).apply {
            ViewHelpers.setFontWeight(this, 1)
            setTextColor(Color.GRAY)
            this.layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0.0f, 28)
        }

        dateView = DateView(context, null).apply {
            // The resolved border color is applied only when it is nonzero, so a zero result keeps
            // the shape's own fill.
            background = DrawableUtils.createShape(0, 0, -1, ViewHelpers.dpToPxFloat(8f)).apply {
                ColorResolver.resolve(context, R.color.lighter_border).let { colorValue ->
                    if (colorValue != 0) setColor(ColorStateList.valueOf(colorValue))
                }
            }
            ViewHelpers.dpToPx(8f).let { pad -> this.setPadding(pad, pad, pad, pad) }
            layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0.0f, 28).apply {
                setMargins(0, ViewHelpers.dpToPx(8f), 0, 0)
            }
        }

        this.orientation = VERTICAL
        addView(nameView)
        addView(dateView)
        layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0.0f, 28)
    }

    internal fun setData(item: ProductOption) {
        // The callback is replaced on every bind, so a reused view reports against the latest
        // option.
        dateView.onSetDate = OptionDateSelectListener(this, item)
        dateView.setData(item)
        nameView.text = item.name
        // Only an explicit true adds the red asterisk, and null counts as optional.
        if (item.required == true) {
            ViewHelpers.appendColored(nameView, " *", Color.RED)
        }
        // Stored input takes precedence over any hint.
        if (item.inputField.length > 0) {
            dateView.setText(String.format(item.inputField))
        } else {
            dateView.setHint(
                item.description.isNullOrEmpty().let { isEmpty ->
                    if (isEmpty) {
                        (languageWords.pages.products as HashMap<*, *>)["select_date"] as String?
                    } else {
                        item.description
                    }
                }
            )
        }
    }
}
