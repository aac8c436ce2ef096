package com.elmerio.models

/** A product line of an order: what was bought, with its options, codes, files and amounts. */
data class OrderProduct(
    val id: Long = 0,
    val product: Product? = null,
    val quantity: Int? = null,
    val options: ArrayList<Option>? = null,
    val productReservations: ArrayList<Reservation>? = null,
    val codes: ArrayList<Code>? = null,
    val files: ArrayList<String>? = null,
    val amounts: Amounts? = null,
) {
    /** A chosen option: a radio option's value is one Value, a checkbox option's a list of them. */
    data class Option(val name: String? = null, val type: String? = null, val value: Any? = null) {
        data class Value(val name: String? = null)
    }

    data class Reservation(val day: String? = null, val from: String? = null, val to: String? = null)

    data class Code(val code: String? = null)

    data class Amounts(val priceWithoutTax: Price? = null, val total: Price? = null)
}
