package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of a product's tags. */
class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
