package com.elmerio.models

/** A tag of a product. */
data class Tag(val id: String? = null, val name: String? = null)
