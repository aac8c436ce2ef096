package com.elmerio.models

/** A product's details. */
class ProductDetails {

    enum class ImageType { Image, Video, Image360, Image3D }

    /** One of a product's images or videos. */
    data class Image(val url: String? = null, val thumbnail: String? = null, val type: ImageType? = ImageType.Image) {
        // the product cells' image slider: a video's address and a 3D image's page
        val videoUrl: String? = null
        val threeDImage_url: String? = null
    }
}
