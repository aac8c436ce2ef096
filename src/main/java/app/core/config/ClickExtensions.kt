package app.core.config

import android.view.View

/** A tap that ignores taps coming within half a second of the last one. */
fun View.setOnSingleClickListener(block: () -> Unit) = ViewUtils.onSafeClick(this) { block() }
