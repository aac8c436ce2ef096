package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A blog article as its own screen shows it: its text, with the articles related to it and its tags. */
@Parcelize
data class ArticleModel(
    val id: String? = null,
    val url: String? = null,
    val name: String? = null,
    val author: String? = null,
    val createdAt: String? = null,
    val image: String? = null,
    val description: String? = null,
    val related: ArrayList<BlogArticle> = arrayListOf(),
    val tags: ArrayList<BlogTag> = arrayListOf(),
) : Parcelable
