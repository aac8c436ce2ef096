package app.about

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import app.core.config.LayoutSize
import com.google.gson.internal.o_2
import com.elmerio.models.StoreAbout
import com.elmerio.muraduc.R
import com.elmerio.views.ArrowIcon
import com.elmerio.views.widgets.ElmerioTextView

/**
 * White row with a start-aligned title and an end-aligned arrow. It can grow taller than its
 * minimum height.
 */
class StoreAboutRowView(context: Context) : RelativeLayout(context) {

    // ==================== Widgets ====================
    val titleView: ElmerioTextView

    // ==================== Initialization ====================
    init {
        titleView = ElmerioTextView(context, null).apply {
            id = View.generateViewId()
            setTextColor(o_2.Z(R.color.default_text_color, this))
            setIncludeFontPadding(false)
            setTextSize(16f)
            gravity = Gravity.CENTER
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        }

        val arrowIcon = ArrowIcon(context, null).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
        }

        addView(titleView)
        addView(arrowIcon)
        setBackgroundColor(Color.WHITE)

        // START_OF the arrow stops the title from running under the icon. Full height plus centre
        // gravity keeps the text vertically centred.
        var insideLayoutParam: RelativeLayout.LayoutParams = o_2.s0(LayoutSize.WRAP, LayoutSize.FILL, 0, 12)
        insideLayoutParam.addRule(ALIGN_PARENT_START)
        insideLayoutParam.addRule(CENTER_VERTICAL)
        insideLayoutParam.addRule(START_OF, arrowIcon.id)
        val horizontalMargin = o_2.t0(15f)
        insideLayoutParam.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        titleView.layoutParams = insideLayoutParam

        insideLayoutParam = o_2.s0(LayoutSize.WRAP, LayoutSize.FILL, 0, 12)
        insideLayoutParam.addRule(ALIGN_PARENT_END)
        insideLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL)
        insideLayoutParam.setMargins((o_2.t0(20f)), 0, o_2.t0(16f), 0)
        arrowIcon.layoutParams = insideLayoutParam

        // Height wraps the content, with minimumHeight as the floor, so multi-line titles still
        // fit.
        layoutParams = o_2.s0(LayoutSize.FILL, LayoutSize.WRAP, 0, 12)
        minimumHeight = o_2.t0(50f)
    }

    // ==================== Bind data ====================
    internal fun setData(item: StoreAbout) {
        titleView.text = item.name
    }
}
