package app.core.config

import android.content.Context
import android.view.View

/** Runs [listener] on a tap, ignoring taps that come too quickly after the last. */
fun View.setClickListener(listener: (View) -> Unit) = ViewUtils.onSafeClick(this, listener)

fun Context.isTablet(): Boolean = ViewUtils.isTablet(this)

/** Runs [listener] on a tap, as [setClickListener] does. */
fun View.onClick(listener: (View) -> Unit) = ViewUtils.onSafeClick(this, listener)

/** The icon font's glyph of this code point. */
fun Int.fa(): String = ViewUtils.getString(this)

/** The amount with two decimals and the currency symbol, as prices show it. */
fun Double.formatPrice(currency: String): String = com.elmerio.models.Price(this).formatPrice(currency)
