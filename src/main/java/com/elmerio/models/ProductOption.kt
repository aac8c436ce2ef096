package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** One of a product's options (the options sheet reads the rest of it). */
@Parcelize
data class ProductOption(val id: Long = 0, val name: String? = null, val hasCondition: HasConditionEnum? = null) : Parcelable {
    enum class HasConditionEnum { Always, Conditional }

    // what a cart line shows of its chosen options: the option's kind, its values and what was chosen or typed
    @IgnoredOnParcel var type: String? = null
    @IgnoredOnParcel var required: Boolean? = null
    @IgnoredOnParcel var values: ArrayList<OptionValue>? = null
    @IgnoredOnParcel var inputValues: ArrayList<OptionValue>? = arrayListOf()
    @IgnoredOnParcel var inputField: String = ""
    @IgnoredOnParcel var imagesUrl: ArrayList<ImageModel>? = arrayListOf()
    @IgnoredOnParcel var visibilityConditionOption: Long? = null
    @IgnoredOnParcel var visibilityConditionValue: Long? = null
    // how the options sheet draws it: radio values as a list, as colours ("color") or as images ("image"), and a field's hint
    @IgnoredOnParcel var displayType: String? = null
    @IgnoredOnParcel var description: String? = null
    @IgnoredOnParcel var timestamp: Long? = null

    /** One of an option's values: its extra price, its colour (displayValue) or image, and whether it is chosen. */
    @Parcelize
    data class OptionValue(
        val id: Long? = null,
        val name: String? = null,
        var isSelected: Boolean = false,
        val isOutOfStock: Boolean? = null,
        val displayValue: String? = null,
        val image: String? = null,
    ) : Parcelable {
        @IgnoredOnParcel var price: Price? = null
        val imageURL: String? get() = image
    }
}
