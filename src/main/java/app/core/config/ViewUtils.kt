package app.core.config

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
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

    /** The screen's height and width in pixels. */
    @JvmStatic
    fun screenSize(): Pair<Int, Int> = Resources.getSystem().displayMetrics.let { Pair(it.heightPixels, it.widthPixels) }

    /** Whether the screen is a tablet's: 600 dp wide or more. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** Whether the text runs right to left. */
    @JvmStatic
    fun isRtl(): Boolean = Resources.getSystem().configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The glyph of a named icon of the app's icon font, or the name itself when the font has no such icon. */
    @JvmStatic
    fun iconText(icon: String): String = icon.toIntOrNull(16)?.let { String(Character.toChars(it)) } ?: icon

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

    // the brands screen's tabs

    /** The text of one code point, such as a glyph of the app's icon font. */
    @JvmStatic
    fun getString(codePoint: Int): String = String(Character.toChars(codePoint))
}
