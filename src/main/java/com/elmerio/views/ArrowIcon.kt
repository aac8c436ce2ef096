package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import app.core.config.ViewUtils
import com.elmerio.views.widgets.ElmerioIcons

/** The arrow at the end of a row, drawn as an icon glyph. */
class ArrowIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioIcons(context, attrs) {
    init { text = ViewUtils.iconText(60002) }
}
