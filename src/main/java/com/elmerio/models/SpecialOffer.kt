package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A special offer that a product takes part in. */
@Parcelize
data class SpecialOffer(val id: Long = 0, val title: String? = null, val message: String? = null) : Parcelable
