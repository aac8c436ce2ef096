package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One of the store's ads: its image and the link it opens. */
@Parcelize
data class AdModel(val image: String? = null, val url: String? = null) : Parcelable
