package com.elmerio.models.appArchitecture

import android.os.Parcelable
import com.elmerio.models.appArchitecture.enums.ScreenType
import kotlinx.parcelize.Parcelize

/** A tab of the store's bottom bar: the screen it opens, its title and its icon. */
@Parcelize
data class Tab(val type: ScreenType = ScreenType.Home, val text: String? = null, val icon: String? = null) : Parcelable
