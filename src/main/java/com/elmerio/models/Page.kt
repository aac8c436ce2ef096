package com.elmerio.models

/** A store page: its title and its HTML content. */
data class Page(val id: String? = null, val title: String? = null, val content: String? = null)
