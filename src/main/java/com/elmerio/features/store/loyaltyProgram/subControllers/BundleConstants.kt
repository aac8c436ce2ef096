package com.elmerio.features.store.loyaltyProgram.subControllers

/** The sheets' argument keys: the loyalty sheets' and the map's. */
object BundleConstants {
    const val POINT = "point"
    const val PLAN = "plan"
    const val MAP_LOCATION = "map_location"
}
