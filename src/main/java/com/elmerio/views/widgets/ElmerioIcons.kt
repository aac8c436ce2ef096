package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet

/** An icon drawn as a text glyph. */
open class ElmerioIcons @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs)
