package app.brands

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Brand
import com.elmerio.views.widgets.ElmerioTextView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.internal.o_2

/** A brand's cell in the brands grid: its logo over its name. */
open class LikeClickListener(
    context: Context,
    logoWidth: Int = LayoutParams.MATCH_PARENT,
    logoHeight: Int = o_2.t0(100f),
) : LinearLayout(context) {
    val logo = ShapeableImageView(context)
    val name = ElmerioTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        logo.scaleType = ImageView.ScaleType.CENTER_CROP
        val radius = o_2.u0(8f)
        o_2.Z0(logo, radius, radius, radius, radius)
        addView(logo, LayoutParams(logoWidth, logoHeight))
        name.gravity = Gravity.CENTER
        name.maxLines = 1
        addView(name, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(brand: Brand) {
        name.text = brand.name
        o_2.E0(logo, brand.logo, null, 6)
    }
}
