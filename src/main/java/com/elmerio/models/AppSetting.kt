package com.elmerio.models

/** The store's settings from the store load. */
data class AppSetting(val auth: Auth? = null, val applyCouponOnCart: Boolean? = null, val loyaltyProgram: Boolean? = null) {
    data class Auth(val forced: Boolean = false)
}
