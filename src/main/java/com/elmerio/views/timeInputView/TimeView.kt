package com.elmerio.views.timeInputView

import android.content.Context
import android.util.AttributeSet
import com.elmerio.views.widgets.ElmerioTextView

/** A field that shows a chosen time. */
class TimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs)
