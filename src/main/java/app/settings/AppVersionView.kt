/*
 * Shows one centered line giving the shop name and app version, formatted by String.format from
 * two fixed strings into "Example Shop Version 4.0.10", inside a LinearLayout that centers its
 * only child.
 */
package app.settings

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.core.config.LayoutSize
import com.google.gson.internal.ViewHelpers
import com.elmerio.views.widgets.ElmerioTextView

class AppVersionView(context: Context) : LinearLayout(context) {
    init {
        ElmerioTextView(context, null).apply {
            textSize = 16.0f
            gravity = Gravity.CENTER
            // Forcing left-to-right keeps the version digits in order even under a right-to-left
            // locale.
            this.textDirection = View.TEXT_DIRECTION_LTR
            setTextColor(-6776680)
            text = String.format("%s Version %s", "Example Shop", "4.0.10")
            layoutParams =
                ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0f, 28)
        }.also { addView(it) }

        gravity = Gravity.CENTER
        layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, null, ViewHelpers.dpToPx(50f), 0f, 22)
    }

}
