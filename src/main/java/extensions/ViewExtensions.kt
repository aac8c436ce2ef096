package extensions

import android.view.View
import app.core.config.ViewUtils

/** A tap that ignores taps coming within half a second of the last one. */
fun View.debouncedOnClick(block: () -> Unit) = ViewUtils.onSafeClick(this) { block() }
