package helpers

import java.util.Locale

/** The amount with two decimals and the currency symbol after it. */
fun Double.toPrice(currencySymbol: String): String = String.format(Locale.ENGLISH, "%.2f %s", this, currencySymbol)
