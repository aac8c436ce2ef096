package com.elmerio.models

/** The store's settings from the store load. */
data class AppSetting(
    val auth: Auth? = null,
    /** The social sign-in providers the store offers: apple, google, facebook. */
    val providers: ArrayList<String>? = null,
    val isFeedbackReportingEnabled: Boolean? = null,
    val canReOrder: Boolean? = null,
    val applyCouponOnCart: Boolean? = null,
    val loyaltyProgram: Boolean? = null,
    /** The outside services the store set up: the maps' key. */
    val services: Services? = null,
    /** The store's notification sounds: a channel for each. */
    val notificationSounds: List<activity.CreateNotificationChannels.Sound>? = null,
    val rating: Rating = Rating(),
    val isFeedbackEnabled: Boolean? = null,
    val guest: Guest? = null,
    val quickCheckout: QuickCheckout? = null,
    /** Whether the store pages take comments. */
    val isPageFeedbackEnabled: Boolean? = null,
    /** How a product's screen shows its details. */
    val products: Products? = null,
) {
    /** The kinds of rating the store takes. */
    data class Rating(val productsEnabled: Boolean = false, val testimonialsEnabled: Boolean = false, val shippingEnabled: Boolean = false)

    /** The outside services the store set up. */
    data class Services(val googleMaps: GoogleMaps? = null) {
        data class GoogleMaps(val apiKey: String? = null)
    }

    data class Auth(val forced: Boolean = false, val mobileAllowed: Boolean? = null, val emailRequired: Boolean? = null)

    /** What a shopper without an account may do. */
    data class Guest(val canAddFeedback: Boolean? = null)

    /** The quick order card of a product's screen. */
    @kotlinx.parcelize.Parcelize
    data class QuickCheckout(val status: Boolean? = null, val data: Data? = null) : android.os.Parcelable {
        @kotlinx.parcelize.Parcelize
        data class Data(val title: String? = null, val subTitle: String? = null, val buttonAlertPlaceholder: String? = null, val customize: Customize? = null, val emailRequired: Long? = null, val buttonPlaceholder: String? = null) : android.os.Parcelable
        @kotlinx.parcelize.Parcelize
        data class Customize(val color: QuickCheckoutTheme? = null) : android.os.Parcelable
    }

    /** A product's screen: whether a long description is capped with "show more". */
    data class Products(val showMoreDetail: Boolean? = null)

    /** The quick order card's colours. */
    enum class QuickCheckoutTheme { Gray, White, Primary }
}
