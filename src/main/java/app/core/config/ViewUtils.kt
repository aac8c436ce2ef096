package app.core.config

import android.graphics.Color
import android.view.View

/** Colour and click helpers of the app's views. */
object ViewUtils {

    /** The colour with each channel scaled by [factor]: below 1 darker. */
    @JvmStatic
    fun shadeColor(factor: Float, color: Int): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * factor).toInt().coerceIn(0, 255),
        (Color.green(color) * factor).toInt().coerceIn(0, 255),
        (Color.blue(color) * factor).toInt().coerceIn(0, 255),
    )

    /** A click listener that ignores taps that come within half a second of the last one. */
    @JvmStatic
    fun onSafeClick(view: View, listener: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= 500) {
                last = now
                listener(it)
            }
        }
    }
}
