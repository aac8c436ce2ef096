package com.elmerio.models

/** An order as its details screen shows it. */
data class OrderDetails(
    val amounts: Amounts? = null,
    val referenceId: Long? = null,
    val source: String? = null,
    val items: ArrayList<OrderProduct>? = null,
    val checkoutUrl: String? = null,
    val isPendingPayment: Boolean? = null,
    val paymentDeadline: Long? = null,
    val canCancel: Boolean = false,
    val status: Order.Status? = null,
    val date: Order.OrderDate? = null,
    val paymentMethod: String? = null,
    val shipping: Shipping? = null,
) {
    data class Amounts(
        val tax: Tax? = null,
        val cashOnDelivery: Price? = null,
        val shippingCost: Price? = null,
        val discounts: ArrayList<Discount>? = null,
        val subTotal: Price? = null,
        val total: Price? = null,
        val totalWeight: String? = null,
    ) {
        /** The order's tax: its percentage and amount. */
        data class Tax(val percent: Double? = null, val amount: Price? = null)

        data class Discount(val discount: Double? = null)
    }

    /** How the order is shipped: the company, the pickup address and the shipment's tracking link. */
    data class Shipping(val company: String? = null, val pickupAddress: Address? = null, val shipment: Shipment? = null) {
        data class Address(val country: String? = null, val city: String? = null, val shippingAddress: String? = null)

        data class Shipment(val trackingLink: String? = null)
    }
}
