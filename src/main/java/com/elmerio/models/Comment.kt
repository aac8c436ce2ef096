package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A shopper's comment on a product, with the store's reply. */
@Parcelize
data class Comment(
    val id: Long = 0,
    val content: String? = null,
    val commentDate: String? = null,
    val customer: Customer? = null,
    val reply: Comment? = null,
) : Parcelable
