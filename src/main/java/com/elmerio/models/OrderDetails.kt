package com.elmerio.models

/** An order as its details screen shows it. */
data class OrderDetails(val amounts: Amounts? = null) {
    data class Amounts(val tax: Tax? = null) {
        /** The order's tax: its percentage and amount. */
        data class Tax(val percent: Double? = null, val amount: Price? = null)
    }
}
