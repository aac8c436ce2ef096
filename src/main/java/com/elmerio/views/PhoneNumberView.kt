package com.elmerio.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioEditText

/** The input of a mobile number. */
class PhoneNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // a hint of its own until the screen gives one, so that the field is not a blank box
        if (hint == null) hint = context.getString(R.string.mobile_hint)
    }
}
