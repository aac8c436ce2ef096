package com.elmerio.models

/** A reorder's answer: the new cart's id and the server's message. */
data class ReOrder(val message: String? = null, val cartId: Long? = null)
