package shapes

import android.graphics.drawable.GradientDrawable
import drawables.DrawableFactory

/** The app's field and icon backgrounds: a stroke, rounded corners and a fill. */
object GradientDrawables {
    /** [mask] marks the arguments the caller left at their defaults (all zero). */
    @JvmStatic
    fun create(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int, mask: Int): GradientDrawable =
        DrawableFactory.roundedDrawable(strokeWidth, strokeColor, fillColor, cornerRadius)
}
