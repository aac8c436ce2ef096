package com.elmerio.views.tapView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import com.google.gson.internal.ViewHelpers

/** A row of tabs: a tap selects one and hands its title to [argTabItemClick]. */
class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var argTabItemClick: ((String) -> Unit)? = null

    /** Shows [titles] as tabs, as icon glyphs when [asIcons]; the first starts selected when [selectFirst]. */
    fun setTabs(titles: ArrayList<String>, asIcons: Boolean, selectFirst: Boolean) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = if (asIcons) ElmerioIcons(context) else ElmerioTextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setPadding(ViewHelpers.dpToPx(12f), ViewHelpers.dpToPx(8f), ViewHelpers.dpToPx(12f), ViewHelpers.dpToPx(8f))
            tab.setOnClickListener {
                select(index)
                argTabItemClick?.invoke(title)
            }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(if (selectFirst) 0 else -1)
    }

    private fun select(index: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ElmerioTextView).setTextColor(
                if (i == index) ViewHelpers.primaryColor() else ContextCompat.getColor(context, R.color.dimmed_text)
            )
        }
    }
}
