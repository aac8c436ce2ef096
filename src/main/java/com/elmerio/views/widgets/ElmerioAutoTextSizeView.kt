package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat

/** The app's text view whose text shrinks to fit its width. */
open class ElmerioAutoTextSizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs) {
    init {
        maxLines = 1
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
