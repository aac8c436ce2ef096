package extensions

import android.os.SystemClock
import android.view.View
import app.core.config.ViewUtils

/** A tap that ignores taps coming within half a second of the last one. */
fun View.debouncedOnClick(block: () -> Unit) = ViewUtils.onSafeClick(this) { block() }

/** A click listener that ignores a second tap within a second, so one tap can't run twice. */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClick < 1000) return@setOnClickListener
        lastClick = SystemClock.elapsedRealtime()
        onClick(it)
    }
}
