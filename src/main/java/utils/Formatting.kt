package utils

import java.util.Locale

/** An amount with two decimals and the currency's symbol. */
fun formatAmount(amount: Double, symbol: String?): String = String.format(Locale.ENGLISH, "%.2f %s", amount, symbol ?: "")
