package com.elmerio.models.appArchitecture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The store's look for its shared components, part of [AppData]. */
@Parcelize
data class ComponentsStyle(
    val sliderIndicatorType: IndicatorType = IndicatorType.dotedAnimation,
    val productCellStyle: ProductCellStyle = ProductCellStyle(),
    val productDetails: ProductDetails = ProductDetails(),
) : Parcelable {

    enum class IndicatorType { dotedAnimation, doted, line, numbers }

    enum class ProductCellButtonType { ButtonCorner, ButtonFit, ButtonFullyDetailed, ButtonWide }

    enum class ProductCellBadgeType { BadgeCorner, BadgeRibbon, BadgeWide, Corner, Icon, Modern, Ribbon, Simple, banner, cornerRibbon, square }

    enum class BadgePlacement { Top, Bottom }

    enum class ProductCellImageSize { small, large }

    enum class ProductDetailsImageSize { small, large }

    enum class ProductDetailsType { DefaultDesign, NewDesign, DigitalCards }

    @Parcelize
    data class ProductCellStyle(
        val buttonType: ProductCellButtonType = ProductCellButtonType.ButtonCorner,
        val badgeType: ProductCellBadgeType = ProductCellBadgeType.Simple,
        val badgePlacement: BadgePlacement = BadgePlacement.Top,
        val imageSize: ProductCellImageSize = ProductCellImageSize.small,
        val showFavoriteButton: Boolean = true,
        val badgeTitleColor: String? = null,
        val badgeTitleBackgroundColor: String? = null,
    ) : Parcelable

    @Parcelize
    data class ProductDetails(
        val type: ProductDetailsType = ProductDetailsType.DefaultDesign,
        val imageSize: ProductDetailsImageSize = ProductDetailsImageSize.small,
        val showInSeparateWindow: Boolean = false,
        val showTags: Boolean = true,
        val showSubTitle: Boolean = true,
        val showPromotionalTitle: Boolean = true,
    ) : Parcelable
}
