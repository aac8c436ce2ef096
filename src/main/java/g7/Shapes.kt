package g7

import android.graphics.drawable.GradientDrawable
import graphics.DrawableUtils

/** A rectangle with a [strokeWidth] px border of [strokeColor], filled with [bgColor] at [bgAlpha] (0 clear, 1 solid). */
fun createShape(strokeColor: Int, strokeWidth: Int, bgColor: Int, bgAlpha: Float): GradientDrawable =
    DrawableUtils.createDrawable(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, 0f).apply {
        setColor(bgColor)
        alpha = (bgAlpha * 255).toInt()
    }
