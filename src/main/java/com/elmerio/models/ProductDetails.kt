package com.elmerio.models

/** A product's details. */
class ProductDetails {

    // a product as a cart line holds it: the line's id, the product, its quantity and price, notes and options
    var id: Long = 0
    var productId: Long? = null
    var name: String? = null
    var thumbnail: String? = null
    var quantity: Int? = null
    var price: Price? = null
    var regularPrice: Price? = null
    var salePrice: Price? = null
    var hasSpecialPrice: Boolean? = null
    var isAvailable: Boolean? = null
    var availableQuantity: Int? = null
    var notes: String? = null
    var selectedOptions: ArrayList<SelectedOption> = arrayListOf()
    var uploadedFiles: ArrayList<String>? = null
    var image: String? = null
    var weightLabel: String? = null
    var hideQuantity: Boolean? = null
    var maxItemsPerUser: Int? = null
    var unlimitedQunatity: Boolean? = null
    var hasOffer: Boolean? = null
    var features: Features? = null
    var discountDetails: DiscountDetails? = null
    var consistedProducts: ArrayList<Any>? = null
    var options: ArrayList<ProductOption>? = null

    /** What the store lets a shopper do with the product: a note, a file, a notice when back in stock. */
    data class Features(val note: Boolean? = null, val uploadFile: Boolean? = null, val availabilityNotify: Any? = null)

    /** A cart line's discount: its name, whether the line is free, and its prices after it. */
    data class DiscountDetails(val name: String? = null, val isFree: Boolean? = null, val itemTotalPrice: Price? = null, val specialPrice: Price? = null)

    /** A copy of [options] that the caller may change without touching the product's own. */
    fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> =
        ArrayList(options.map { option ->
            option.copy().also {
                it.type = option.type
                it.required = option.required
                it.values = option.values?.let { values -> ArrayList(values.map { value -> value.copy() }) }
                it.inputValues = option.inputValues?.let { values -> ArrayList(values.map { value -> value.copy() }) }
                it.inputField = option.inputField
                it.imagesUrl = option.imagesUrl?.let { images -> ArrayList(images) }
                it.visibilityConditionOption = option.visibilityConditionOption
                it.visibilityConditionValue = option.visibilityConditionValue
            }
        })

    enum class ImageType { Image, Video, Image360, Image3D }

    /** One of a product's images or videos. */
    data class Image(val url: String? = null, val thumbnail: String? = null, val type: ImageType? = ImageType.Image) {
        // the product cells' image slider: a video's address and a 3D image's page
        val videoUrl: String? = null
        val threeDImage_url: String? = null
    }
}
