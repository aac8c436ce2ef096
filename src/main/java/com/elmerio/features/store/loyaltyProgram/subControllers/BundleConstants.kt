package com.elmerio.features.store.loyaltyProgram.subControllers

/** The loyalty sheets' argument keys. */
object BundleConstants {
    const val POINT = "point"
    const val PLAN = "plan"
}
