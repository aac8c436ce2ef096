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
    /** The store's notification sounds: a channel for each. */
    val notificationSounds: List<activity.CreateNotificationChannels.Sound>? = null,
    val rating: Rating = Rating(),
) {
    /** The kinds of rating the store takes. */
    data class Rating(val productsEnabled: Boolean = false, val testimonialsEnabled: Boolean = false, val shippingEnabled: Boolean = false)

    data class Auth(val forced: Boolean = false, val mobileAllowed: Boolean? = null, val emailRequired: Boolean? = null)
}
