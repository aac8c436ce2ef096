package com.elmerio.models

/** A product's details. */
class ProductDetails {

    enum class ImageType { Image, Video, Image360, Image3D }

    /** One of a product's images or videos. */
    data class Image(val url: String? = null, val thumbnail: String? = null, val type: ImageType? = ImageType.Image)
}
