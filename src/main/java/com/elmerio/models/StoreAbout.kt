package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A block of the store's "about" list on the account tab (its contact links or its pages), or one
 * row of such a block; the account's own rows are made by the app with their [icon] glyph.
 */
@Parcelize
data class StoreAbout(
    var sort: Int = 0,
    var id: String? = null,
    var name: String? = null,
    var icon: Int = 0,
    var url: String? = null,
    var type: ContactType? = null,
    var items: ArrayList<StoreAbout>? = null,
) : Parcelable {

    enum class ContactType {
        @SerializedName("snapchat") SNAPCHAT,
        @SerializedName("tiktok") TIKTOK,
        @SerializedName("twitter") TWITTER,
        @SerializedName("instagram") INSTAGRAM,
        @SerializedName("whatsapp") WHATSAPP,
        @SerializedName("facebook") FACEBOOK,
        @SerializedName("phone") PHONE,
        @SerializedName("mobile") MOBILE,
        @SerializedName("email") EMAIL,
        @SerializedName("youtube") YOUTUBE,
        @SerializedName("pages") Pages,
    }
}
