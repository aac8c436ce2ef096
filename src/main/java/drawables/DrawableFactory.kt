package drawables

import android.graphics.drawable.GradientDrawable
import graphics.DrawableUtils

/** Rounded rectangles filled with a colour. */
object DrawableFactory {
    /** A rectangle with a [strokeWidth] border of [strokeColor], filled with [fillColor], corners of [radius]. */
    @JvmStatic
    fun roundedDrawable(strokeWidth: Int, strokeColor: Int, fillColor: Int, radius: Float): GradientDrawable =
        DrawableUtils.createDrawable(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, radius).apply { setColor(fillColor) }
}
