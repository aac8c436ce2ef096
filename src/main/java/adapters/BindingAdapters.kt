package adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.google.gson.internal.o_2

/** What the data-binding layouts set on their views. */
object BindingAdapters {

    /**
     * A rounded background: [backgroundColor], a [strokeWidth] dp border of [strokeColor], and a
     * [radius] dp on every corner unless one of the four corner radii is given.
     */
    @JvmStatic
    fun setShapeBackground(
        view: View, backgroundColor: Int, strokeWidth: Float, strokeColor: Int, radius: Float,
        topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int,
    ) {
        view.background = GradientDrawable().apply {
            setColor(backgroundColor)
            if (strokeWidth > 0) setStroke(o_2.t0(strokeWidth), strokeColor)
            if (topStart == 0f && topEnd == 0f && bottomEnd == 0f && bottomStart == 0f) {
                cornerRadius = o_2.u0(radius)
            } else {
                cornerRadii = floatArrayOf(topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart).map { o_2.u0(it) }.toFloatArray()
            }
        }
    }

    @JvmStatic
    fun setButtonText(view: TextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    fun setIconViewText(view: TextView, text: String?) {
        view.text = text
    }
}
