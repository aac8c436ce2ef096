/*
 * Builds one slider image whose scaling, size and corner rounding are fixed in the constructor.
 * The choices come from the theme type in appData, the slider design and the dimension design.
 * Afterwards setData only loads a photo's image into the view.
 */
package app.home.holders2

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.HomePageModel
import com.elmerio.models.appArchitecture.AppData
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class PhotosSliderImageView(
    context: Context,
    sliderDesign: HomePageModel.PhotosSliderDesign?,
    dimensionDesign: HomePageModel.ImageDimensionDesign?
) : RatioImageView(context) {

    @Inject
    lateinit var appData: AppData

    init {
        // The menu theme switches on center cropping and the FILL height flag, and other themes
        // use FIT_XY and NONE.
        val isMenu = appData.themeType == AppData.ThemeType.menu

        // Horizontal divides screenSize().second by 2.25 and any other value, null included,
        // divides it by 1.5, e.g. 1080 → 480 or 720.
        val imageHeight =
            if (dimensionDesign == HomePageModel.ImageDimensionDesign.horizontal) (ViewUtils.screenSize().second.toDouble() / 2.25).toInt() else (ViewUtils.screenSize().second.toDouble() / 1.5).toInt()
        scaleType = if (isMenu) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
        // Only the design with ordinal 0 matches 1, and a null design falls to else. The width
        // passed is 90% of screenSize().second, e.g. 1080 - 108 = 972, before pxToInt.
        layoutParams = when (sliderDesign?.ordinal?.plus(1)) {
            1 -> {
                val screenWidth = ViewUtils.screenSize().second
                ViewHelpers.frameParams(
                    null,
                    if (isMenu) LayoutSize.FILL else LayoutSize.NONE,
                    ViewHelpers.pxToInt(screenWidth.toFloat() - (screenWidth * 0.1).toFloat()),
                    imageHeight,
                    0,
                    17
                )
            }
            else -> ViewHelpers.frameParams(
                LayoutSize.FILL,
                if (isMenu) LayoutSize.FILL else LayoutSize.NONE,
                0,
                imageHeight,
                0,
                20
            )
        }

        // A null design also differs from wide, so it gets all four corners rounded by 8dp as
        // well.
        if (sliderDesign != HomePageModel.PhotosSliderDesign.wide) {
            val radius = ViewHelpers.dpToPxFloat(8.0f)
            ViewHelpers.roundCorners(this, radius, radius, radius, radius)
        }
    }

    internal fun setData(item: HomePageModel.PhotoItem) {
        ViewHelpers.loadImage(this, item.image, null, 6)
    }
}
