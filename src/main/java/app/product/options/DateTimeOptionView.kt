/*
 * Builds a vertical row for a date-and-time product option: a grey label above a rounded, padded
 * DateTimeInputContainer. setData installs an OptionTimeSelectListener on the container and passes
 * the option to the container's inner DateView. It then sets the label and seeds the container
 * with any stored input. A null option is accepted.
 */
package app.product.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.colors.ColorResolver
import app.core.config.LayoutSize
import graphics.DrawableUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer
import com.elmerio.models.ProductOption
import com.elmerio.muraduc.R

internal class DateTimeOptionView(context: Context) : LinearLayoutCompat(context) {

    val nameView: TextView
    val container: DateTimeInputContainer
    internal var onSetTime: ((String, Long) -> Unit)? = null

    init {
        nameView = TextView(context).apply {
            setTextColor(Color.GRAY)
            ViewHelpers.setFontWeight(this, 1)
            this.layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0.0f, 28)
        }

        container = DateTimeInputContainer(context, null).apply {
            // A zero from the color resolver leaves the shape's own fill in place.
            background = DrawableUtils.createShape(0, 0, -1, ViewHelpers.dpToPxFloat(8f)).apply {
                ColorResolver.resolve(context, R.color.lighter_border).let { colorValue ->
                    if (colorValue != 0) setColor(ColorStateList.valueOf(colorValue))
                }
            }
            val pad = ViewHelpers.dpToPx(8f)
            setPadding(pad, pad, pad, pad)
            val flex = LayoutSize.WRAP
            val mw = LayoutSize.FILL
            layoutParams = ViewHelpers.weightedLinearParams(mw, flex, 0, 0.0f, 28).apply {
                setMargins(0, ViewHelpers.dpToPx(8f), 0, 0)
            }
        }

        this.orientation = VERTICAL
        addView(nameView)
        addView(container)
        layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0.0f, 28)
    }

    internal fun setData(option: ProductOption?) {
        // Installed before the null check, so even a null option gets a listener bound to this
        // view.
        container.onSetTime = OptionTimeSelectListener(this, option)
        option?.let {
            // The inner DateView receives the option only when the option is non-null.
            container.binding.dateView.let { dv -> dv.setData(it) }
        }
        // A null option clears the label text.
        nameView.text = option?.name
        val input = option?.inputField ?: ""
        // Empty or missing input leaves the container's current date untouched.
        if (input.length > 0) {
            container.setDate(option?.inputField ?: "")
        }
    }
}
