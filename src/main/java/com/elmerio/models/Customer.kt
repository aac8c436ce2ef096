package com.elmerio.models

/** The shopper who wrote a comment, as the comment shows them. */
data class Customer(
    val id: Long = 0,
    val name: String? = null,
    val avatar: String? = null,
    val city: String? = null,
)
