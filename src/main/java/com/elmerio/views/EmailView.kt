package com.elmerio.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioEditText

/** The input of an email address. */
class EmailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // a hint of its own until the screen gives one, so that the field is not a blank box
        if (hint == null) hint = context.getString(R.string.email_hint)
    }
}
