/*
 * Builds a vertical cell in code: a rounded, centre-cropped logo, full width and 100 dp high
 * unless the constructor gets other sizes, above a one-line centred name; setData fills both from
 * a Brand, and subclasses reuse it with other logo sizes.
 */
package app.brands

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Brand
import com.elmerio.views.widgets.ElmerioTextView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.internal.ViewHelpers

/** A brand's cell in the brands grid: its logo over its name. */
open class BrandCellView(
    context: Context,
    logoWidth: Int = LayoutParams.MATCH_PARENT,
    logoHeight: Int = ViewHelpers.dpToPx(100f),
) : LinearLayout(context) {
    val logo = ShapeableImageView(context)
    val name = ElmerioTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // A full-width cell in a RecyclerView; a subclass may replace these params in its own
        // init, which runs after this one.
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        logo.scaleType = ImageView.ScaleType.CENTER_CROP
        val radius = ViewHelpers.dpToPxFloat(8f)
        ViewHelpers.roundCorners(logo, radius, radius, radius, radius)
        addView(logo, LayoutParams(logoWidth, logoHeight))
        name.gravity = Gravity.CENTER
        name.maxLines = 1
        addView(name, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(brand: Brand) {
        name.text = brand.name
        ViewHelpers.loadImage(logo, brand.logo, null, 6)
    }
}
