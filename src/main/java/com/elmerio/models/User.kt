package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The signed-in customer. */
@Parcelize
data class User(
    val id: Long = 0,
    val name: String? = null,
    val email: String? = null,
    val phone: Phone? = null,
    val token: String? = null,
    val avatar: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val loyaltyProgramPoints: Long? = null,
    val birthday: String? = null,
    val gender: GenderType? = null,
) : Parcelable {
    /** The first and last names, as the account tab shows them. */
    val fullName: String get() = listOfNotNull(firstName, lastName).joinToString(" ")

    @Parcelize
    data class Phone(val code: String? = null, val number: String? = null, val country: String? = null) : Parcelable

    /** The customer's gender, as the store's API names it. */
    enum class GenderType { male, female }
}
