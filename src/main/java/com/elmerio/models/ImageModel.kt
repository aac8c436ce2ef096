package com.elmerio.models

/** An image chosen or uploaded for an option: its address. */
data class ImageModel(val url: String? = null)
