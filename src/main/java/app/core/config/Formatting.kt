package app.core.config

/** An amount with two decimals and the currency's symbol. */
fun Double.formatAmount(symbol: String?): String = utils.formatAmount(this, symbol)

/** A text for display: without the spaces around it that a filled-in word may leave. */
fun String.formatForDisplay(): String = trim()
