/*
 * Builds one store-feature card by inflating a layout chosen from the design. It then finds the
 * main view, title, body and icon by id, styles them, and applies the layout params last. setItem
 * later fills those views from a StoreFeatures value.
 */
package app.home.holders2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import graphics.DrawableUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.HomePageModel
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioIcons

@SuppressLint("ViewConstructor")
class StoreFeatureView(
    context: Context,
    design: HomePageModel.StoreFeatureDesign?
) : ConstraintLayout(context) {

    lateinit var mainView: ConstraintLayout
    lateinit var tvTitle: TextView
    lateinit var tvBody: TextView
    lateinit var tvIcon: ElmerioIcons

    init {
        // Default params hold for ordinals 0 and 1 and for null. Only the third design replaces
        // them.
        var layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        // A layout is inflated only when ordinal + 1 is 1, 2 or 3, or when the design is null.
        // requireViewById below needs one of these layouts to supply every id.
        when (design?.ordinal?.plus(1)) {
            1, null -> inflate(context, R.layout.cell_store_feature, this)
            2 -> inflate(context, R.layout.cell_store_feature_center, this)
            3 -> {
                // Width is screenSize().second / 3.25 truncated, e.g. 1080 → 332.
                layoutParams = ViewHelpers.linearParams(null, LayoutSize.WRAP, (ViewUtils.screenSize().second / 3.25).toInt(), 0, 9)
                inflate(context, R.layout.cell_store_feature_title, this)
            }
        }
        mainView = requireViewById(R.id.main_view)
        tvTitle = requireViewById(R.id.tv_title)
        tvBody = requireViewById(R.id.tv_body)
        tvIcon = requireViewById(R.id.tv_icon)
        val background = DrawableUtils.createDrawable(0, 0, -1, ViewHelpers.dpToPxFloat(8.0f))
        background.setColor(ColorStateList.valueOf(-1))
        mainView.background = background
        tvTitle.setTextColor(ViewHelpers.primaryColor())
        this.layoutParams = layoutParams
    }

    /**
     * A null features leaves the previous texts in place. A null icon sets the icon text to null.
     */
    internal fun setItem(features: HomePageModel.StoreFeatures?) {
        features?.let {
            tvIcon.text = it.icon?.let { icon -> ViewUtils.iconText(icon) }

            tvTitle.text = it.mainTitle
            tvBody.text = it.subTitle
        }
    }
}
