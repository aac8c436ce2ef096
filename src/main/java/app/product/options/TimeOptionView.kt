/*
 * Shows a time option row: a grey title above a TimeView that sits in a rounded, tinted container.
 * setData links TimeView's callback so each picked time goes to onSetTime and is then written into
 * the option's inputField and timestamp. It then shows the name, a red " *" when the option is
 * required, a hint and the stored time. languageWords must be assigned before setData whenever the
 * option has no description.
 */
package app.product.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.config.LayoutSize
import graphics.DrawableUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.muraduc.R
import com.elmerio.views.timeInputView.TimeView

internal class TimeOptionView(context: Context) : OptionContainerLayout(context, 0) {
    private val titleView: TextView
    private val timeView: TimeView
    /**
     * Read only when the option's description is null or empty; if it is still unassigned then,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords
    /**
     * Receives the picked time string and its timestamp.
     */
    internal var onSetTime: ((String, Long) -> Unit)? = null

    init {
        titleView = TextView(context).apply {
            ViewHelpers.setFontWeight(this, 1)
            setTextColor(Color.GRAY)
            layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0f, 28)
        }
        timeView = TimeView(context, null).apply {
            layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0f, 28).apply {
                val margin = ViewHelpers.dpToPx(8f)
                setMargins(margin, margin, margin, margin)
            }
        }
        addView(titleView)
        addView(LinearLayout(context).apply {
            val backgroundColor = ContextCompat.getColor(context, R.color.lighter_border)
            background = DrawableUtils.createGradientDrawable(0, 0, -1, ViewHelpers.dpToPxFloat(8f)).apply {
                // Only tint the background when a colour was resolved
                if (backgroundColor != 0) {
                    setColor(ColorStateList.valueOf(backgroundColor))
                }
            }
            weightSum = 2f
            layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0f, 28).apply {
                setMargins(0, ViewHelpers.dpToPx(8f), 0, 0)
            }
            addView(timeView)
        })
        orientation = VERTICAL
        layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0f, 28)
    }

    internal fun setData(option: ProductOption) {
        // Replaced on each bind so picks write into the latest option; onSetTime fires before the
        // option's fields are updated.
        timeView.onSetTime = { time, timestamp ->
            onSetTime?.invoke(time, timestamp)
            option.inputField = time
            option.timestamp = timestamp
        }
        titleView.text = option.name
        if (option.required == true) {
            ViewHelpers.appendColored(titleView, " *", Color.RED)
        }
        // An empty description falls back to the localized "select_time" word; `as String?` throws
        // if that entry holds a non-String value.
        timeView.hint = if (option.description.isNullOrEmpty()) languageWords.pages?.products?.get("select_time") as String? else option.description
        // Shows the time saved on the option, so a rebound row keeps its earlier pick.
        timeView.text = option.inputField
    }
}
