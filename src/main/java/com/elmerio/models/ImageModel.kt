package com.elmerio.models

/** An image by its address. */
data class ImageModel(val url: String? = null)
