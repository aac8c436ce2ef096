/*
 * Gives the frame a rounded, bordered drawable as its background once, when the view is built.
 */
package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.gson.internal.ViewHelpers

/** The bar behind the store's bottom tabs: white, with rounded top corners. */
class CustomBackgroundBottomTabsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        background = GradientDrawable().apply {
            setColor(0xFFFFFFFF.toInt())
            setStroke(ViewHelpers.dpToPx(1f), 0xFFDDDDDD.toInt())
            val radius = ViewHelpers.dpToPxFloat(16f)
            // The eight values are x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the two top corners are rounded.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
    }
}
