package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The store's blog categories, one tab each on the blogs screen. */
@Parcelize
data class CustomBlogsModel(val categories: ArrayList<BlogCategory>? = null) : Parcelable {

    @Parcelize
    data class BlogCategory(val id: String? = null, var name: String? = null) : Parcelable
}
