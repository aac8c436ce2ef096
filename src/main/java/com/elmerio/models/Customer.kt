package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The shopper who wrote a comment, as the comment shows them. */
@Parcelize
data class Customer(
    val id: Long = 0,
    val name: String? = null,
    val avatar: String? = null,
    val city: String? = null,
) : Parcelable
