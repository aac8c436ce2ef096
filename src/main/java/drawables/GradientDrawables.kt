package drawables

import android.graphics.drawable.GradientDrawable
import graphics.DrawableUtils

/** A rounded rectangle filled with [backgroundColor], with a [strokeWidth] px border of [strokeColor]. */
fun createGradientDrawable(strokeWidth: Int = 0, strokeColor: Int = 0, cornerRadius: Float = 0f, backgroundColor: Int = 0): GradientDrawable =
    DrawableUtils.createDrawable(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, cornerRadius).apply { setColor(backgroundColor) }
