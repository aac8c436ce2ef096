/*
 * Keeps app-wide settings (API addresses, brand colours, font and component styles) in a mutable
 * singleton that starts at defaults. applyAppData overwrites them from an AppData: it takes the
 * app colour, judges from its perceived brightness whether it is light, picks shaded or raw
 * derived colours to match, then copies the component styles and badge colours.
 */
package app.core.config

import android.graphics.Color

import androidx.annotation.ColorInt

import app.binding.DebugFlags

import com.google.gson.internal.ViewHelpers
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle

import kotlin.math.sqrt

object AppTheme {

    /**
     * Retrofit base URL. provideRetrofit reads it on each call, so a change applies only to
     * clients built afterwards. Retrofit rejects a base URL whose path does not end in a slash.
     */
    var apiBaseUrl : String = "https://api.shop.example/store/v1/"
    /** The API address of a store that a preview build previews, its preview code's host in place of %s. */
    var previewApiUrl : String = "https://web-%s.storefront.example/api/v1/"
    var appId : String = if (DebugFlags.isDebug) "0" else "APP_ID_PLACEHOLDER"

    @ColorInt
    var primaryColor : Int = Color.WHITE
    @ColorInt
    var primaryDarkColor : Int = Color.WHITE
    @ColorInt
    var primaryMidColor : Int = Color.WHITE
    @ColorInt
    var badgeTextColor : Int = Color.WHITE
    @ColorInt
    var badgeBackgroundColor : Int = Color.WHITE
    @ColorInt
    @JvmField
    var accentColor : Int = Color.WHITE
    /** The text colour of the app-coloured outlined buttons (product details' quick buy). */
    @ColorInt
    @JvmField
    var textColor : Int = Color.WHITE
    var isLightBackground :Boolean = false
    var fontFileName  = "DINNextLTArabic-Regular.ttf"
    var sliderIndicatorType : ComponentsStyle.IndicatorType = ComponentsStyle.IndicatorType.dotedAnimation
    var productCellStyle : ComponentsStyle.ProductCellStyle = ComponentsStyle.ProductCellStyle()
    var productDetailsStyle : ComponentsStyle.ProductDetails = ComponentsStyle.ProductDetails()
    var storeToken : String? = null
    var storeDomain : String? = null

    fun applyAppData(appData: AppData){
        // appColor is a Long holding an ARGB value. toInt keeps its low 32 bits, and a missing
        // colour falls back to white.
        primaryColor = (appData.appColor ?: Color.WHITE.toLong()).toInt()
        textColor = primaryColor
        fontFileName = appData.fonts?.fontFamily?.fontType ?: "DINNextLTArabic-Regular.ttf"
        val color = (appData.appColor ?: Color.WHITE.toLong() ).toInt()

        // light when the perceived brightness of the app color reaches 230
        isLightBackground = if (Color.TRANSPARENT != color) {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // White gives sqrt(65025 × 1.0) = 255, so it is light. Pure red gives sqrt(0.241 ×
            // 65025) ≈ 125, so it is dark. A fully transparent colour (0) skips the formula and
            // counts as light.
            sqrt(blue * blue * 0.068 + (green * green * 0.691 + red * red * 0.241)).toInt() >= 230
        } else true

        // Light colours get shadeColor results for the dark, mid and accent colours. A dark colour
        // becomes the accent itself and leaves primaryDarkColor and primaryMidColor at their
        // earlier values.
        if(isLightBackground) {
            primaryDarkColor = ViewUtils.shadeColor(0.65f,color)
            primaryMidColor = ViewUtils.shadeColor(0.65f,color)
            accentColor =  ViewUtils.shadeColor(0.93f,color)
        } else {
            accentColor = color
        }

        // Without componentsStyle, the styles and badge colours keep their earlier values. The
        // badge fallbacks read primaryMidColor and accentColor, so this block must stay after the
        // branch above.
        appData.componentsStyle?.also {
            sliderIndicatorType = it.sliderIndicatorType
            productCellStyle = it.productCellStyle
            productDetailsStyle = it.productDetails
            badgeTextColor = if (it.productCellStyle.badgeTitleColor.isNullOrEmpty()) {
                if (isLightBackground) primaryMidColor else Color.WHITE
            } else ViewHelpers.parseColor(it.productCellStyle.badgeTitleColor)

            badgeBackgroundColor = if (it.productCellStyle.badgeTitleBackgroundColor.isNullOrEmpty()) {
                accentColor
            } else ViewHelpers.parseColor(it.productCellStyle.badgeTitleBackgroundColor)

        }

    }

    /** The colour of what lies on the app colour (the product details' quick order card). */
    @ColorInt
    var onPrimaryColor : Int = Color.WHITE
}
