/*
 * Measures text bounds with an anti-aliased paint and stores half the bounds height in textHeight;
 * a null text is first replaced by an empty string.
 */
package app.text

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

class TextMetrics {
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var textHeight = 0f
    var baseline = 0f
    var text: String? = null
    val flags: Int
        get() = -1

    fun measureHeight() {
        if (text == null) text = ""
        val textBounds = Rect()
        paint.getTextBounds(text!!, 0, text!!.length, textBounds)
        textHeight = textBounds.height().toFloat() / 2f
    }
}
