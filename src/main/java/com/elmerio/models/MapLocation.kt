package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the map sheet is opened with: whether it offers the places search. */
@Parcelize
data class MapLocation(val isSupportLocationPlaces: Boolean? = null) : Parcelable
