package com.elmerio.models

/** An order as the orders list shows it: its number, status, total, date and a few of its products. */
data class Order(
    val id: Long? = null,
    val referenceId: Long? = null,
    val status: Status? = null,
    val total: Price? = null,
    val isPendingPayment: Boolean? = null,
    // seconds left to pay an order awaiting payment; none or below 1: the time is over
    val paymentDeadline: Long? = null,
    val date: OrderDate? = null,
    val orderItems: ArrayList<Item>? = null,
) {
    /** An order's status: its name and the colour it shows in. */
    data class Status(val name: String? = null, val color: String? = null)

    /** When the order was made, as the server writes dates. */
    data class OrderDate(val date: String? = null)

    /** A product of the order: its name and quantity. */
    data class Item(val name: String? = null, val quantity: Int? = null)
}
