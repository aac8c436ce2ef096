package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One of a product's options (the options sheet reads the rest of it). */
@Parcelize
data class ProductOption(val id: Long = 0, val name: String? = null, val hasCondition: HasConditionEnum? = null) : Parcelable {
    enum class HasConditionEnum { Always, Conditional }
}
