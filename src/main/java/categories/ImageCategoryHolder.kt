/*
 * Sets a banner's height and corner rounding once, when the holder is created, based on the
 * category design. The height is the width minus 9/16 of the width, so 7/16 of it. It is applied
 * at once if the banner is already laid out, otherwise from a one-shot layout listener.
 */
package categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.BannerBindingBase
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.CustomCategoriesModel
import androidx.core.view.ViewCompat

class ImageCategoryHolder(
    val binding: BannerBindingBase,
    categoriesDesign: CustomCategoriesModel.CategoriesDesign
) : RecyclerView.ViewHolder(binding.root) {
    var listener: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null

    init {
        with(binding) {
            // ..................................... Banner
            with(banner) {
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val width = width.toFloat()
                    // Example: a 320 px wide banner gets 320 - 180 = 140 px height.
                    layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, null, 0, (width - width * (9f / 16f)).toInt(), 6)
                } else {
                    // Before the first layout the width is 0, so the height is computed only once
                    // layout reports a real width.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the new layout params, which
                            // cause another layout pass, do not trigger it again.
                            v.removeOnLayoutChangeListener(this)
                            val width = v.width.toFloat()
                            v.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, null, 0, (width - width * (9f / 16f)).toInt(), 6)
                        }
                    })
                }
                // SQUARE frame edges get an 8dp radius on all four corners. Every other frame type
                // gets radius 0.
                when (categoriesDesign.selectedBannerFrameEdges) {
                    CustomCategoriesModel.FrameType.SQUARE -> {
                        ViewHelpers.dpToPxFloat(8f).let {
                            ViewHelpers.roundCorners(this, it, it, it, it)
                        }
                    }
                    else -> {
                        ViewHelpers.roundCorners(this, 0f, 0f, 0f, 0f)
                    }
                }

            }
        }



    }

}
