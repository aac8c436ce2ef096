package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An article of the store's blog. */
@Parcelize
data class BlogArticle(
    val id: String? = null,
    val name: String? = null,
    val summary: String? = null,
    val author: String? = null,
    val createdAt: String? = null,
    val image: String? = null,
    val url: String? = null,
) : Parcelable
