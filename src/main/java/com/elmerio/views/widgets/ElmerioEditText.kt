package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** The app's text input. */
open class ElmerioEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    /** Runs [block] with the text after each edit. */
    fun setDoAfterTextChanged(block: (String) -> Unit) = doAfterTextChanged { block(it.toString()) }
}
