package app.category.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows [view] from its current height to [height] ([expand] 1), or shrinks it from [height] to
 * nothing and hides it ([expand] 0); an open view ends at its content's height.
 */
class HeightAnimation(private val view: View, private val height: Int, private val expand: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (expand == 1) {
            view.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (height * interpolatedTime).toInt().coerceAtLeast(1)
        } else if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = height - (height * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
