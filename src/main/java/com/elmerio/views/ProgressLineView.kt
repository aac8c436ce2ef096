package com.elmerio.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin bar filled from the start up to [progress] percent, in the progress colour over a light track. */
class ProgressLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val track = Paint().apply { color = Color.LTGRAY }
    private val bar = Paint().apply { color = Color.DKGRAY }

    /** From 0 to 100. */
    var progress: Float = 0f
        private set

    fun setProgressColor(color: Int) {
        bar.color = color
        invalidate()
    }

    fun setProgress(percent: Float) {
        progress = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((6 * resources.displayMetrics.density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        val filled = width * progress / 100f
        if (layoutDirection == LAYOUT_DIRECTION_RTL) canvas.drawRect(width - filled, 0f, width.toFloat(), height.toFloat(), bar)
        else canvas.drawRect(0f, 0f, filled, height.toFloat(), bar)
    }
}
