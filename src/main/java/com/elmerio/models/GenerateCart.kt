package com.elmerio.models

/** The cart this device fills, as kept in the stored settings. */
data class GenerateCart(
    var cartId: Long = 0,
    var buyNow: Boolean = false,
    var assign: Boolean = false,
    var count: Int = 0,
)
