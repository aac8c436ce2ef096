package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The app's button; while loading it shows "…" and, if asked, takes no taps. */
open class ElmerioButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {

    private var title: CharSequence? = null

    fun showLoading(isLoading: Boolean, disable: Boolean) {
        if (isLoading) {
            if (title == null) title = text
            text = "…"
        } else {
            title?.let { text = it }
            title = null
        }
        if (disable) isEnabled = !isLoading
    }

    /** Shows loading and takes no taps meanwhile; once done, takes taps again if [enabledAfter]. */
    fun setLoading(isLoading: Boolean, enabledAfter: Boolean) {
        showLoading(isLoading, true)
        if (!isLoading) isEnabled = enabledAfter
    }
}
