package com.elmerio.models

import java.util.Locale

/** An amount of money. */
data class Price(val amount: Double? = null, val currency: String? = null) {

    /** The amount with two decimals and the currency symbol. */
    fun formatPrice(nativeCurrency: String): String = String.format(Locale.ENGLISH, "%.2f %s", amount ?: 0.0, nativeCurrency)

    /** The amount with two decimals and the currency's symbol or code, or the price's own currency. */
    fun formatPrice(currency: String? = null, symbol: String? = null, currencyCode: String? = null): String =
        formatPrice(currency ?: symbol ?: currencyCode ?: this.currency ?: "")
}
