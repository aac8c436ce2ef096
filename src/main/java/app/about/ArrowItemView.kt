/*
 * Builds a white RelativeLayout row with a title text at the start and an ArrowIcon at the end.
 * Both widgets are created and given their layout rules in init. They are public, so code holding
 * the row can change their text later.
 */
package app.about

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.muraduc.R
import com.elmerio.views.ArrowIcon
import com.elmerio.views.widgets.ElmerioTextView

class ArrowItemView(context: Context) : RelativeLayout(context) {

    // ==================== Widgets ====================
    val titleView: ElmerioTextView
    val arrowIcon: ArrowIcon

    // ==================== Initialization ====================
    init {
        titleView = ElmerioTextView(context, null).apply {
            id = View.generateViewId()
            setIncludeFontPadding(false)
            setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, this))
            setTextSize(15f)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        arrowIcon = ArrowIcon(context, null).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            // The arrow glyph comes from ViewUtils.iconText(60002), the same value
            // LanguageCellView uses for its arrow.
            text = ViewUtils.iconText(60002)
        }

        addView(titleView)
        addView(arrowIcon)

        // The title is pinned to the start edge and centred vertically, with 20dp margins on both
        // sides.
        var insideLayoutParam: RelativeLayout.LayoutParams = ViewHelpers.relativeParams(LayoutSize.WRAP, null, ViewHelpers.dpToPx(18f), 6)
        insideLayoutParam.addRule(ALIGN_PARENT_START)
        insideLayoutParam.addRule(CENTER_VERTICAL)
        insideLayoutParam.setMargins(ViewHelpers.dpToPx(20f), 0, ViewHelpers.dpToPx(20f), 0)
        titleView.layoutParams = insideLayoutParam

        insideLayoutParam = ViewHelpers.relativeParams(LayoutSize.WRAP, LayoutSize.FILL, 0, 12)
        // The arrow sits against the end edge with only a 20dp start margin, so there is no gap on
        // its end side.
        insideLayoutParam.addRule(ALIGN_PARENT_END)
        insideLayoutParam.setMargins((ViewHelpers.dpToPx(20f)), 0, 0, 0)
        arrowIcon.layoutParams = insideLayoutParam

        setBackgroundColor(Color.WHITE)
        // Height is fixed through ViewHelpers.dpToPx(50f) instead of wrapping the content.
        layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, null, 0, ViewHelpers.dpToPx(50f), 0, 22)
    }
}
