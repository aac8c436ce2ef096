package app.product.options

import android.view.MotionEvent
import android.view.View

/** A text area in the options list: its own text scrolls while a finger is on it, not the list. */
internal class ScrollableTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        return false
    }
}
