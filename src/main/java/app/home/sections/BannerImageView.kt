/*
 * Shows one settings-driven image as a full-width banner inside a frame. The constructor makes the
 * image stretch with FIT_XY and attaches it. setData then loads the image, sets the image height
 * from the screen size and the dimension design, and chooses padding and corner rounding from the
 * banner design.
 */
package app.home.sections

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.internal.ViewHelpers
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import com.elmerio.models.HomePageModel

class BannerImageView(context: Context) : FrameLayout(context) {

    val imageView = ShapeableImageView(context)

    init {
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        addView(imageView)

        layoutParams =
            ViewHelpers.frameParams(
                LayoutSize.FILL,
                LayoutSize.WRAP, 0, 0, 0, 28
            )
    }

    internal fun setData(settings: HomePageModel.Settings?) {

        val imgUrl = settings?.image

        // A missing image or null settings hides the whole view, but the sizing and padding below
        // still run.
        if (imgUrl != null) {
            ViewHelpers.loadImage(imageView, imgUrl, null, 6)
        } else
            visibility = View.GONE

        // The height is screenSize().second divided by this ratio, so a larger ratio gives a
        // shorter banner. With 1600 the height is 1000 for rectangle, 727 for square, and 571 for
        // any other value, null included.
        val ratio = when (settings?.design?.imageDimension) {
            HomePageModel.ImageDimensionDesign.rectangle -> 1.6
            HomePageModel.ImageDimensionDesign.square -> 2.2
            else -> 2.8
        }

        val height = (ViewUtils.screenSize().second.toDouble() / ratio).toInt()

        imageView.layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, null, 0, height, 0, 22)

        val padding = ViewHelpers.dpToPxFloat(16.0f)
        // Only flat gets vertical padding with square corners. Any other value, including null,
        // gets 16dp padding on every side and 8dp rounded corners.
        if (settings?.design?.bannerDesign == HomePageModel.FixedBannerDesign.flat) {
            setPadding(0, padding.toInt(), 0, padding.toInt())
        } else {
            setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
            val radius = ViewHelpers.dpToPxFloat(8.0f)
            ViewHelpers.roundCorners(
                imageView,
                radius, radius,
                radius, radius
            )
        }


    }

}
