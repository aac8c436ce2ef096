package com.elmerio.models

/** An order that its shopper can rate, as the ratings list shows it. */
data class OrderRating(val id: Long? = null)
