/*
 * Lays a centered white title over a stretched image, with both filling the frame. The frame
 * height is fixed in the constructor from screenSize().second: divided by 1.5 on tablets and by 2
 * otherwise. For example, 1200 gives 800 on a tablet and 600 elsewhere. The non-tablet case uses
 * integer division, so 1201 also gives 600.
 */
package app.home.sections

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.views.widgets.ElmerioTextView

class ImageTextPlaceholderView(context: Context) : FrameLayout(context) {

    val imageView = AppCompatImageView(context)
    val titleView = ElmerioTextView(context, null)

    init {
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        titleView.textSize = 22f
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(Color.WHITE)
        titleView.layoutParams = ViewHelpers.frameParams(
            LayoutSize.FILL, LayoutSize.FILL,
            0, 0, Gravity.CENTER, 12
        )
        // The title is added after the image, so it draws on top of it.
        addView(imageView)
        addView(titleView)

        layoutParams = ViewHelpers.frameParams(
            LayoutSize.FILL, null, 0, if (ViewUtils.isTablet(context))
                (ViewUtils.screenSize().second.toDouble() / 1.5).toInt() else (ViewUtils.screenSize().second.toInt() / 2), 0, 22
        )
    }

}
