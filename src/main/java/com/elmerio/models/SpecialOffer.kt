package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A special offer that a product takes part in. */
@Parcelize
data class SpecialOffer(val id: Long = 0, val title: String? = null, val message: String? = null) : Parcelable {
    /** The products the offer is on, as a product's screen lists them. */
    @IgnoredOnParcel var products: ArrayList<Product>? = null
}
