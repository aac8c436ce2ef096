package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet

/** A text with an icon before it. */
open class ElmerioTextWithIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs) {

    // the product cells

    /** Shows [title] as the text beside the icon. */
    fun setTitle(title: CharSequence?) {
        text = title
    }
}
