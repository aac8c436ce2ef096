package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A currency the store sells in: its code (sent with each request), symbol and name. */
@Parcelize
data class Currency(
    val code: String? = null,
    val symbol: String? = null,
    val name: String? = null,
) : Parcelable {
    /** The row id of the currency in a list. */
    val genId: String get() = code ?: ""
}
