package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category of the store, with its sub-categories in [items]. */
@Parcelize
data class StoreCategory(
    val id: String? = null,
    val numId: Long? = null,
    val name: String? = null,
    val desc: String? = null,
    val image: String? = null,
    val items: ArrayList<StoreCategory>? = null,
    var hasThirdLevel: Boolean = false,
    /** Whether its sub-categories show under it in the categories list. */
    var isOpen: Boolean = false,
) : Parcelable
