package drawables

import android.graphics.drawable.GradientDrawable

/** Rounded rectangles for the product screens' backgrounds. */
object DrawableFactory {
    /** A rectangle with a [strokeWidth] border of [strokeColor], filled with [fillColor], corners of [radius]. */
    @JvmStatic
    fun roundedDrawable(strokeWidth: Int, strokeColor: Int, fillColor: Int, radius: Float): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(fillColor)
            setStroke(strokeWidth, strokeColor)
        }
}
