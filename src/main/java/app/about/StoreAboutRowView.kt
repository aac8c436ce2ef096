/*
 * Builds a white row that shows one StoreAbout name at the start with an ArrowIcon at the end. The
 * title and arrow are laid out once in init. setData only changes the title text, so the same row
 * can be rebound to another item.
 */
package app.about

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import app.core.config.LayoutSize
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.StoreAbout
import com.elmerio.muraduc.R
import com.elmerio.views.ArrowIcon
import com.elmerio.views.widgets.ElmerioTextView

class StoreAboutRowView(context: Context) : RelativeLayout(context) {

    // ==================== Widgets ====================
    val titleView: ElmerioTextView

    // ==================== Initialization ====================
    init {
        titleView = ElmerioTextView(context, null).apply {
            // Ids are generated because the title's START_OF rule refers to the arrow by its id.
            id = View.generateViewId()
            setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, this))
            setIncludeFontPadding(false)
            setTextSize(16f)
            gravity = Gravity.CENTER
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        }

        // The arrow is a local value and is not exposed, so it cannot be changed after
        // construction.
        val arrowIcon = ArrowIcon(context, null).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
        }

        addView(titleView)
        addView(arrowIcon)
        setBackgroundColor(Color.WHITE)

        var insideLayoutParam: RelativeLayout.LayoutParams = ViewHelpers.relativeParams(LayoutSize.WRAP, LayoutSize.FILL, 0, 12)
        insideLayoutParam.addRule(ALIGN_PARENT_START)
        insideLayoutParam.addRule(CENTER_VERTICAL)
        // START_OF keeps the title before the arrow, so a long name is limited to the space left
        // by the arrow instead of running under it.
        insideLayoutParam.addRule(START_OF, arrowIcon.id)
        val horizontalMargin = ViewHelpers.dpToPx(15f)
        insideLayoutParam.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        titleView.layoutParams = insideLayoutParam

        insideLayoutParam = ViewHelpers.relativeParams(LayoutSize.WRAP, LayoutSize.FILL, 0, 12)
        insideLayoutParam.addRule(ALIGN_PARENT_END)
        insideLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL)
        insideLayoutParam.setMargins((ViewHelpers.dpToPx(20f)), 0, ViewHelpers.dpToPx(16f), 0)
        arrowIcon.layoutParams = insideLayoutParam

        // Width fills and height wraps, with minimumHeight keeping the row at least 50dp tall, so
        // multi-line titles can make the row taller.
        layoutParams = ViewHelpers.relativeParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 12)
        minimumHeight = ViewHelpers.dpToPx(50f)
    }

    // ==================== Bind data ====================
    internal fun setData(item: StoreAbout) {
        titleView.text = item.name
    }
}
