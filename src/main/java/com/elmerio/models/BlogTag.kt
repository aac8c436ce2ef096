package com.elmerio.models

/** A tag of a blog article. */
data class BlogTag(val id: String? = null, val name: String? = null)
