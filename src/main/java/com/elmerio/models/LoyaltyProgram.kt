package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The store's loyalty program: the signed-in user's points and the prizes they can be exchanged for. */
@Parcelize
data class LoyaltyProgram(val points: Long? = null, val prizes: ArrayList<PrizeItem>? = null) : Parcelable {

    /** What a prize gives: a discount on the cart or a product free. */
    enum class Key { Discount, FreeProduct }

    /** A prize that points can be exchanged for. */
    @Parcelize
    data class PrizeItem(
        val id: Long = 0,
        val name: String? = null,
        val costPoints: Long? = null,
        val key: Key? = null,
        val isProductAvailable: Boolean? = null,
        val prize_url: String? = null,
        var is_liked: Int? = null,
        var is_notify_me: Int? = null,
    ) : Parcelable {
        // a free product's notify-me state and features, for the prize cards
        @IgnoredOnParcel var hasNotifiedSubscribed: Boolean? = null
        @IgnoredOnParcel var features: ProductDetails.Features? = null
    }

    /** A way of earning points, with its conditions. */
    @Parcelize
    data class Point(
        val id: String? = null,
        val name: String? = null,
        val points: Long? = null,
        val icon: String? = null,
        val isCompleted: Boolean? = null,
        val conditions: ArrayList<Condition>? = null,
    ) : Parcelable

    /** A condition of a way of earning points. */
    @Parcelize
    data class Condition(val name: String? = null, val points: Long? = null) : Parcelable
}
