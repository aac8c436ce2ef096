package styles

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import graphics.DrawableUtils

/** A rectangle with a stroke, rounded corners and, unless [backgroundColor] is 0, that fill. */
fun createGradientDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = -1,
    cornerRadius: Float = 0f,
    backgroundColor: Int = 0,
): GradientDrawable = DrawableUtils.createDrawable(0, strokeWidth, strokeColor, cornerRadius).apply {
    if (backgroundColor != 0) setColor(ColorStateList.valueOf(backgroundColor))
}
