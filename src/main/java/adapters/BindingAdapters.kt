package adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.gson.internal.ViewHelpers
import com.elmerio.views.widgets.ElmerioTextWithIconView

/** What the data-binding layouts set on their views. */
object BindingAdapters {

    /**
     * A rounded background: [backgroundColor], a [strokeWidth] dp border of [strokeColor], and a
     * [radius] dp on every corner unless one of the four corner radii is given.
     */
    @JvmStatic
    fun setShapeBackground(
        view: View, backgroundColor: Int, strokeWidth: Float, strokeColor: Int, radius: Float,
        topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int,
    ) {
        view.background = GradientDrawable().apply {
            setColor(backgroundColor)
            if (strokeWidth > 0) setStroke(ViewHelpers.dpToPx(strokeWidth), strokeColor)
            if (topStart == 0f && topEnd == 0f && bottomEnd == 0f && bottomStart == 0f) {
                cornerRadius = ViewHelpers.dpToPxFloat(radius)
            } else {
                cornerRadii = floatArrayOf(topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart).map { ViewHelpers.dpToPxFloat(it) }.toFloatArray()
            }
        }
    }

    @JvmStatic
    fun setButtonText(view: TextView, text: String?) {
        view.text = text
    }

    /**
     * Rounds an image's corners: [radius] dp on every corner, unless a [topRadius] or [bottomRadius] dp is given
     * for the top or the bottom corners.
     */
    @JvmStatic
    fun setShapeCorners(view: ShapeableImageView, radius: Float, topRadius: Float, bottomRadius: Float) {
        val top = ViewHelpers.dpToPxFloat(if (topRadius != 0f) topRadius else radius)
        val bottom = ViewHelpers.dpToPxFloat(if (bottomRadius != 0f) bottomRadius else radius)
        view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, top).setTopRightCorner(CornerFamily.ROUNDED, top)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottom).setBottomRightCorner(CornerFamily.ROUNDED, bottom)
            .build()
    }

    /** Loads [url] into the image, showing [placeholder] (or the [placeholderRes] drawable) until it comes. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, placeholderRes: Int) {
        ViewHelpers.loadImage(view, url, if (placeholderRes != 0) placeholderRes else null, 0)
        if (placeholder != null) view.setImageDrawable(placeholder)
    }

    @JvmStatic
    fun setIconText(view: TextView, text: String?) {
        if (view is ElmerioTextWithIconView) view.setTitle(text) else view.text = text
    }

}
