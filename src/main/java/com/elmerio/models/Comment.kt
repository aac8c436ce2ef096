package com.elmerio.models

/** A shopper's comment on a product, with the store's reply. */
data class Comment(
    val id: Long = 0,
    val content: String? = null,
    val commentDate: String? = null,
    val customer: Customer? = null,
    val reply: Comment? = null,
)
