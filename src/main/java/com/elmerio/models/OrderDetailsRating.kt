package com.elmerio.models

/** What an order's shopper can rate: the store, the shipping and each product, with what was given. */
data class OrderDetailsRating(
    val store: Store? = null,
    val shipping: Shipping? = null,
    val products: List<RatingProductModel>? = null,
    val shippingEnabled: Boolean = false,
    val testimonialsEnabled: Boolean = false,
) {
    /** A given rating: stars and text. */
    data class Feedback(val rating: Float = 0f, val content: String? = null)

    data class Store(val feedback: Feedback? = null)

    data class Shipping(val company: Company? = null, val feedback: Feedback? = null) {
        data class Company(val name: String? = null, val logo: String? = null)
    }

    /** A product of the order with its rating. */
    data class RatingProductModel(val product: Product? = null, val feedback: Feedback? = null) {
        data class Product(val id: Long = 0, val name: String? = null, val thumbnail: String? = null)
    }
}
