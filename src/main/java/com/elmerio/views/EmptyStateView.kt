package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView

/** What a list shows when it has nothing: a centred title. */
class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val titleView = ElmerioTextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTextTitle(title: String?) {
        titleView.text = title
    }

    // the orders screen's sign-in prompt: an icon above the title
    private val iconView = ElmerioIcons(context).apply { gravity = Gravity.CENTER }
        .also { addView(it, 0, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }

    /** The icon font's glyph above the title. */
    fun setIcon(icon: String?) {
        iconView.text = icon
    }
}
