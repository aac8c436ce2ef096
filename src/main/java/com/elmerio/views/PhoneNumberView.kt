package com.elmerio.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.elmerio.views.widgets.ElmerioEditText

/** The input of a mobile number. */
class PhoneNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // a sample number until the screen gives its own hint, so that the field is not a blank box
        if (hint == null) hint = "05XXXXXXXX"
    }
}
