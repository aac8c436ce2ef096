package com.elmerio.models

/** The categories of the custom design, with how the design shows them. */
data class CustomCategoriesModel(
    val design: CategoriesDesign? = null,
    val categories: ArrayList<CustomCategory>? = null,
) {
    /** Which menus and search bar show, their colours, and how the side menu and banners look. */
    data class CategoriesDesign(
        val showTopMenu: Boolean? = null,
        val showSideMenu: Boolean? = null,
        val showSearchBar: Boolean? = null,
        val selectedCategoryColor: Long? = null,
        val unselectedCategoryColor: Long? = null,
        val sideMenuDesign: SideMenuDesign? = null,
        val grid: Grid? = null,
        val selectedBannerFrameEdges: FrameType? = null,
    )

    data class Grid(val rowProductCount: Int? = null)

    /** A category of the design: its title and picture, its sub-categories and its place. */
    data class CustomCategory(
        val id: String? = null,
        val settings: Settings? = null,
        val subCategories: ArrayList<CustomCategory>? = null,
        val sortOrder: Int? = null,
        var isSelected: Boolean = false,
    )

    data class Settings(val title: String? = null, val image: String? = null)

    enum class SideMenuDesign { Name, Image, NameImage, NameIcon }

    enum class FrameType { SQUARE, ROUNDED }
}
