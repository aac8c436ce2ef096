/*
 * Limits the app's text input, with its after-edit text callback, to a numeric input type, set
 * once at construction.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/** The number input of a counter. */
open class ElmerioCounterEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
