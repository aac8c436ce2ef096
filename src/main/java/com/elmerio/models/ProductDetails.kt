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
    var quantity: Int? = null,
    val soldQuantity: Int? = null,
    var maxItemsPerUser: Int? = null,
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
    @IgnoredOnParcel var cachedSelectedOptions: ArrayList<SelectedOption> = arrayListOf()
    @IgnoredOnParcel var sizeGuidesList: ArrayList<SizeGuides>? = null
    @IgnoredOnParcel var giftTextsList: ArrayList<GiftIText>? = null
    @IgnoredOnParcel var giftImagesList: ArrayList<ImageModel>? = null

    // a product as a cart line holds it: the line's product, its price, notes, options and files
    @IgnoredOnParcel var productId: Long? = null
    @IgnoredOnParcel var price: Price? = null
    @IgnoredOnParcel var isAvailable: Boolean? = null
    @IgnoredOnParcel var availableQuantity: Int? = null
    @IgnoredOnParcel var notes: String? = null
    @IgnoredOnParcel var selectedOptions: ArrayList<SelectedOption> = arrayListOf()
    @IgnoredOnParcel var uploadedFiles: ArrayList<String>? = null
    @IgnoredOnParcel var image: String? = null
    @IgnoredOnParcel var unlimitedQunatity: Boolean? = null
    @IgnoredOnParcel var hasOffer: Boolean? = null
    @IgnoredOnParcel var discountDetails: DiscountDetails? = null

    // the options sheet: the product's variants (each names the option values it is made of) and whether their stock counts
    @IgnoredOnParcel var skus: ArrayList<Sku>? = null
    @IgnoredOnParcel var customizedSkuQuantity: Boolean? = null

    /** One variant of the product: the option values it is made of, its price and its stock. */
    data class Sku(val id: Long? = null, val relatedOptions: ArrayList<Long>? = null, val price: Price? = null, val stockQuantity: Int? = null)

    /** A cart line's discount: its name, whether the line is free, and its prices after it. */
    data class DiscountDetails(val name: String? = null, val isFree: Boolean? = null, val itemTotalPrice: Price? = null, val specialPrice: Price? = null)

    /** A copy of [options] that the caller may change without touching the product's own. */
    fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> =
        ArrayList(options.map { option ->
            option.copy().also {
                it.type = option.type
                it.required = option.required
                it.values = option.values?.let { values -> ArrayList(values.map { value -> value.copy().also { copy -> copy.price = value.price } }) }
                it.inputValues = option.inputValues?.let { values -> ArrayList(values.map { value -> value.copy().also { copy -> copy.price = value.price } }) }
                it.inputField = option.inputField
                it.imagesUrl = option.imagesUrl?.let { images -> ArrayList(images) }
                it.visibilityConditionOption = option.visibilityConditionOption
                it.visibilityConditionValue = option.visibilityConditionValue
                it.displayType = option.displayType
                it.description = option.description
            }
        })

    enum class ImageType { Image, Video, Image360, Image3D }

    /** One of a product's images or videos. */
    @Parcelize
    data class Image(val url: String? = null, val thumbnail: String? = null, val type: ImageType? = ImageType.Image) : Parcelable {
        // a video's address and a 3D image's page
        @IgnoredOnParcel val videoUrl: String? = null
        @IgnoredOnParcel val threeDImage_url: String? = null
    }

    /** What the store lets a shopper do with the product: a note, a file, quick buy, a gift, a notice when back in stock. */
    data class Features(
        val note: Boolean? = null,
        val uploadFile: Boolean? = null,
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
    data class SizeGuides(val id: Long = 0, val title: String? = null, val description: String? = null) : Parcelable, java.io.Serializable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(title)
            dest.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SizeGuides> {
                override fun createFromParcel(source: android.os.Parcel) = SizeGuides(source.readLong(), source.readString(), source.readString())
                override fun newArray(size: Int) = arrayOfNulls<SizeGuides>(size)
            }
        }
    }

    /** A gift message the shopper can pick. */
    data class GiftIText(val id: Long = 0, val text: String? = null) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GiftIText> {
                override fun createFromParcel(source: android.os.Parcel) = GiftIText(source.readLong(), source.readString())
                override fun newArray(size: Int) = arrayOfNulls<GiftIText>(size)
            }
        }
    }

    /** Products whose remaining quantity the store hides, or that have none to tell. */
    fun hideRemainingQuantity(): Boolean = hideQuantity == true || quantity == null || isAvailableForProductDetails != true

    /** Products that no one has rated yet don't show a rating. */
    fun hideRatingContainer(): Boolean = (rating?.rate ?: 0.0) <= 0.0

    /** Products that have not been sold yet don't show a sold count. */
    fun hideSoldQuantityView(): Boolean = (soldQuantity ?: 0) <= 0
}
