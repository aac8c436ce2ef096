package com.elmerio.models

/** The cart as the server answers it. */
data class CartModel(
    val count: Int = 0,
    val id: Long = 0,
    val items: ArrayList<ProductDetails>? = null,
    val freeShipping: FreeShipping? = null,
    val cartTotal: Price? = null,
    val coupon: Coupon? = null,
    val hasOutOfStockItem: Boolean? = null,
    val loyaltyProgram: LoyaltyProgram? = null,
) {
    /** How far the cart is from free shipping. */
    data class FreeShipping(val hasFreeShipping: Boolean? = null, val remainingToFreeShipping: Price? = null)

    enum class CouponType { percentage, fixed }

    /** The coupon applied to the cart: its [amount] (a percentage or a sum) and the [value] it took off. */
    data class Coupon(val name: String? = null, val type: CouponType? = null, val amount: Number? = null, val value: Double? = null)

    /** The points the cart earns, and the prize exchanged for points. */
    data class LoyaltyProgram(val points: Long? = null, val prize: Prize? = null) {
        data class Prize(val type: String? = null, val points: Long? = null)
    }
}

/** The answer of checkout: the payment page and the cart id to use from now on. */
data class CheckoutModel(val url: String? = null, val cartId: Long = 0, val orderId: Long = 0)
