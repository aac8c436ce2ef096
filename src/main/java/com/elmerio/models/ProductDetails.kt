package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A product's details. */
@Parcelize
data class ProductDetails(
    val id: Long = 0,
    val name: String? = null,
    val type: String? = null,
    val description: String? = null,
    val thumbnail: String? = null,
    val url: String? = null,
    val images: ArrayList<Image>? = null,
    val hasSpecialPrice: Boolean? = null,
    val includedTax: Boolean? = null,
    val isAvailableForProductDetails: Boolean? = null,
    val quantity: Int? = null,
    val soldQuantity: Int? = null,
    val maxItemsPerUser: Int? = null,
    val hideQuantity: Boolean? = null,
    val calories: Double? = null,
    val weightLabel: String? = null,
    val hasSizeGuide: Boolean? = null,
    val sku: String? = null,
    val brand: Brand? = null,
    val options: ArrayList<ProductOption>? = null,
) : Parcelable {

    // the parts that load apart from the details, or that the screen keeps while it is open
    @IgnoredOnParcel var regularPrice: Price? = null
    @IgnoredOnParcel var salePrice: Price? = null
    @IgnoredOnParcel var startingPrice: Price? = null
    @IgnoredOnParcel var features: Features? = null
    @IgnoredOnParcel var tags: ArrayList<Tag>? = null
    @IgnoredOnParcel var comments: ArrayList<Comment>? = null
    @IgnoredOnParcel var servicesBlocks: ServicesBlocks? = null
    @IgnoredOnParcel var consistedProducts: ArrayList<Product>? = null
    @IgnoredOnParcel var promotion: Product.Promotion? = null
    @IgnoredOnParcel var rating: Product.Rating? = null
    @IgnoredOnParcel var favorite: Product.Favorite? = null
    @IgnoredOnParcel var selectedProductQuantity: Int = 1
    @IgnoredOnParcel var cachedSelectedOptions: ArrayList<Any> = arrayListOf()
    @IgnoredOnParcel var sizeGuidesList: ArrayList<SizeGuides>? = null
    @IgnoredOnParcel var giftTextsList: ArrayList<GiftIText>? = null
    @IgnoredOnParcel var giftImagesList: ArrayList<Any>? = null

    enum class ImageType { Image, Video, Image360, Image3D }

    /** One of a product's images or videos. */
    @Parcelize
    data class Image(val url: String? = null, val thumbnail: String? = null, val type: ImageType? = ImageType.Image) : Parcelable {
        // the product cells' image slider: a video's address and a 3D image's page
        @IgnoredOnParcel val videoUrl: String? = null
        @IgnoredOnParcel val threeDImage_url: String? = null
    }

    /** What the store lets a shopper do with the product. */
    data class Features(
        val quickBuy: Boolean? = null,
        val buyAsGift: Boolean? = null,
        val showYouMayLike: Boolean? = null,
        val availabilityNotify: Product.AvailabilityNotify? = null,
    )

    /** The services shown under the description: installment providers. */
    data class ServicesBlocks(val installments: ArrayList<Installment>? = null) {
        data class Installment(val name: String? = null, val logo: String? = null, val description: String? = null)
    }

    /** A size guide table. */
    data class SizeGuides(val id: Long = 0, val name: String? = null, val description: String? = null)

    /** A gift message the shopper can pick. */
    data class GiftIText(val id: Long = 0, val text: String? = null)

    /** Products whose remaining quantity the store hides, or that have none to tell. */
    fun hideRemainingQuantity(): Boolean = quantity == null || isAvailableForProductDetails != true

    /** Products that no one has rated yet don't show a rating. */
    fun hideRatingContainer(): Boolean = (rating?.rate ?: 0.0) <= 0.0

    /** Products that have not been sold yet don't show a sold count. */
    fun hideSoldQuantityView(): Boolean = (soldQuantity ?: 0) <= 0
}
