package com.elmerio.models

/** An article of the store's blog. */
data class BlogArticle(
    val id: String? = null,
    val name: String? = null,
    val summary: String? = null,
    val author: String? = null,
    val createdAt: String? = null,
    val image: String? = null,
    val url: String? = null,
)
