package com.elmerio.models.appArchitecture

import com.elmerio.models.AppSetting
import com.elmerio.models.User

/** What the store load answers: the app data, languages, settings, fonts, menu and the store. */
data class AppArchitecture(
    val appData: AppData? = null,
    val languages: SchemaModel = SchemaModel(),
    val setting: AppSetting = AppSetting(),
    val customFonts: ArrayList<String>? = null,
    val navMenu: ArrayList<Any>? = null,
    val store: Store? = null,
) {
    data class Store(val id: Long = 0, val name: String? = null, val domain: String? = null, val user: User? = null)
}
