package com.elmerio.models.appArchitecture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The store's languages: the supported ones and the default ISO code. */
@Parcelize
data class SchemaModel(
    val supported: ArrayList<Supported>? = null,
    val default: String? = null,
    val currencies: ArrayList<com.elmerio.models.Currency>? = null,
) : Parcelable {

    @Parcelize
    data class Supported(
        val name: String? = null,
        val isoCode: String? = null,
        val rtl: Boolean? = null,
        val active: Boolean? = null,
    ) : Parcelable
}
