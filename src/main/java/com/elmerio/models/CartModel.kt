package com.elmerio.models

/** The cart as the server answers it. */
data class CartModel(
    val count: Int = 0,
    val id: Long = 0,
    val items: ArrayList<ProductDetails>? = null,
)
