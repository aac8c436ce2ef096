package com.elmerio.models

/** A product's gift options: the images and the messages a gift may carry. */
data class GiftModel(
    val giftImages: ArrayList<ImageModel>? = null,
    val giftTexts: ArrayList<ProductDetails.GiftIText>? = null,
)
