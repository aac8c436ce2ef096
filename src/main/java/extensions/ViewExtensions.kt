package extensions

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second tap within a second, so one tap can't run twice. */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClick < 1000) return@setOnClickListener
        lastClick = SystemClock.elapsedRealtime()
        onClick(it)
    }
}
