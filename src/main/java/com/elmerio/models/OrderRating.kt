package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An order that its shopper can rate, as the ratings list shows it: its number and its date. */
@Parcelize
data class OrderRating(val id: Long? = null, val referenceId: Long? = null, val date: String? = null) : Parcelable
