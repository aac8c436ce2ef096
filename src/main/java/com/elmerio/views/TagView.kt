package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioTextView

/** A row of a product's tags. */
class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var tagText: ElmerioTextView? = null

    /** Shows one tag with [text] (a cart product's stock state). */
    fun setTagText(text: String) {
        val view = tagText ?: ElmerioTextView(context).also { tagText = it; addView(it) }
        view.text = text
    }
}
