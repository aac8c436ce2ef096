package utils

import android.view.View
import app.core.config.ViewUtils

/** Runs [block] on a tap, ignoring taps that come too quickly after the last. */
fun View.setOnClick(block: () -> Unit) = ViewUtils.onSafeClick(this) { block() }
