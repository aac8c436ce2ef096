package com.elmerio.models

/** The signed-in customer. */
data class User(
    val id: Long = 0,
    val name: String? = null,
    val email: String? = null,
    val phone: Phone? = null,
    val token: String? = null,
) {
    data class Phone(val code: String? = null, val number: String? = null)
}
