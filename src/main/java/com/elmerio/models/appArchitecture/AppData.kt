package com.elmerio.models.appArchitecture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The store's app settings from the store load: colours, fonts, splash, intro pages and theme. */
@Parcelize
data class AppData(
    val appColor: Long? = null,
    val fonts: Fonts? = null,
    val splashScreen: SplashScreen? = null,
    /** One page a list; each page holds the image URLs that it shows. */
    val introImages: @RawValue ArrayList<Any>? = null,
    val themeType: ThemeType = ThemeType.store,
    val categoriesDesign: CategoriesType = CategoriesType.Default,
    val componentsStyle: ComponentsStyle? = null,
    val baseURL: String? = null,
    val tabBar: TabBar? = null,
    val logo: String? = null,
    val isAllowAuthViaMobile: Boolean? = null,
    val assistantBar: AssistantBar? = null,
) : Parcelable {

    @Parcelize
    data class TabBar(val tabs: ArrayList<Tab>? = null) : Parcelable

    enum class ThemeType { store, menu }

    enum class SplashType { image, lottie }

    enum class CategoriesType { Default, Custom }

    @Parcelize
    data class SplashScreen(val type: SplashType = SplashType.image, val image: String? = null, val bg: Long? = null) : Parcelable

    @Parcelize
    data class Fonts(val fontFamily: FontFamily? = null) : Parcelable

    @Parcelize
    data class FontFamily(val fontType: String? = null) : Parcelable

    /** The bars under the toolbar: the categories bar's colours. */
    @Parcelize
    data class AssistantBar(val categoryBar: CategoryBar? = null) : Parcelable

    @Parcelize
    data class CategoryBar(val selectedItemColor: Int? = null, val unselectedItemColor: Int? = null) : Parcelable
}
