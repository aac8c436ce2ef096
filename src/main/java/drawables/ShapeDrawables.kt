package drawables

import android.graphics.drawable.GradientDrawable

/** Rounded rectangles, each argument defaulting to 0. */
object ShapeDrawables {
    /** A rectangle with a [strokeWidth] border of [strokeColor], corners of [radius], filled with [fillColor]. */
    @JvmStatic
    fun roundedDrawable(strokeWidth: Int = 0, strokeColor: Int = 0, radius: Float = 0f, fillColor: Int = 0, mask: Int = 0): GradientDrawable =
        DrawableFactory.roundedDrawable(strokeWidth, strokeColor, fillColor, radius)
}
