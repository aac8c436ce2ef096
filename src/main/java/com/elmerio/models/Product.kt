/*
 * Gson builds these from the store's product lists, with every field optional and id left at 0
 * when it is missing. The nested classes group the promotion, rating, favourite and feature
 * details. Only AvailabilityNotify is parcelable, and ProductDetails.Features shares it.
 */
package com.elmerio.models

/** A product as the store's lists show it. */
data class Product(
    val id: Long = 0,
    val name: String? = null,
    val type: String? = null,
    val thumbnail: String? = null,
    val images: ArrayList<ProductDetails.Image>? = null,
    val regularPrice: Price? = null,
    val salePrice: Price? = null,
    val startingPrice: Price? = null,
    val hasSpecialPrice: Boolean? = null,
    val discountPercent: String? = null,
    val calories: Double? = null,
    val isAvailable: Boolean? = null,
    val isAvailableForProductDetails: Boolean? = null,
    val promotion: Promotion? = null,
    val rating: Rating? = null,
    val favorite: Favorite? = null,
    val features: Features? = null,
) {
    data class Promotion(val title: String? = null, val subTitle: String? = null)

    /**
     * Rate and count arrive separately, and a missing rate reads as no rating.
     */
    data class Rating(val rate: Double? = null, val count: Int? = null)

    data class Favorite(val status: Boolean? = null)

    data class Features(val availabilityNotify: AvailabilityNotify? = null)

    /** How the customer may be told when the product is back. */
    @kotlinx.parcelize.Parcelize
    data class AvailabilityNotify(val options: ArrayList<String>? = null) : android.os.Parcelable
}
