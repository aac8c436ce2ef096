package com.elmerio.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.elmerio.views.widgets.ElmerioEditText

/** The input of an email address. */
class EmailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // a sample address until the screen gives its own hint, so that the field is not a blank box
        if (hint == null) hint = "your@email.com"
    }
}
