/*
 * Reveals the "show more" state of a product description web view once it has been measured as too
 * tall. It shows the show-more button with a rounded, optionally accent-tinted background, makes
 * the line breaker and shadow visible, and sets the web view's height to the collapsed target. The
 * type picks which of three binding classes the binding is cast to. The same steps then run
 * against that layout. WebViewLayoutListener creates and posts it with a matching type and
 * binding.
 */
package app.store.productdetails

import android.content.res.ColorStateList
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.views.ElmerioWebView
import app.core.config.AppTheme
import app.databinding.BaseProductDetailsBinding
import app.databinding.ProductDetailsBinding4
import app.databinding.ProductDetailsSheetBinding
import drawables.DrawableFactory

class ShowContentRunnable(
    private val binding: ViewBinding,
    private val view: ElmerioWebView,
    private val targetHeight: Float,
    private val type: Int
) : Runnable {

    override fun run() {
        // Type 0 expects ProductDetailsBinding4, type 1 BaseProductDetailsBinding, and any other
        // type ProductDetailsSheetBinding. A binding of the wrong class throws ClassCastException.
        when (type) {
            0 -> {
                val bind = binding as ProductDetailsBinding4
                with(bind) {
                    showMoreText.visibility = View.VISIBLE
                    val accentColor = AppTheme.accentColor
                    // The corner radius is 32dp converted to pixels for the current screen
                    // density.
                    val drawable = DrawableFactory.roundedDrawable(0, 0, -1, ViewHelpers.dpToPxFloat(32.0f))
                    // An accent colour of 0 skips the tint, so the drawable keeps whatever colour
                    // roundedDrawable gave it.
                    if (accentColor != 0) {
                        drawable.setColor(ColorStateList.valueOf(accentColor))
                    }
                    showMoreText.background = drawable
                    lineBreaker.visibility = View.VISIBLE
                    shadowView.visibility = View.VISIBLE
                    with(view) {
                        // The float height is truncated to an int, so a target of 312.7 becomes
                        // 312 pixels.
                        layoutParams.height = targetHeight.toInt()
                    }
                }
            }
            1 -> {
                val bind = binding as BaseProductDetailsBinding
                with(bind) {
                    showMoreText.visibility = View.VISIBLE
                    val accentColor = AppTheme.accentColor
                    val drawable = DrawableFactory.roundedDrawable(0, 0, -1, ViewHelpers.dpToPxFloat(32.0f))
                    if (accentColor != 0) {
                        drawable.setColor(ColorStateList.valueOf(accentColor))
                    }
                    showMoreText.background = drawable
                    lineBreaker.visibility = View.VISIBLE
                    shadowView.visibility = View.VISIBLE
                    with(view) {
                        layoutParams.height = targetHeight.toInt()
                    }
                }
            }
            else -> {
                // The sheet layout applies the same steps as the other two, with the button styled
                // through apply.
                val bind = binding as ProductDetailsSheetBinding
                bind.showMoreText.apply {
                    visibility = View.VISIBLE
                    val accentColor = AppTheme.accentColor
                    val drawable = DrawableFactory.roundedDrawable(0, 0, -1, ViewHelpers.dpToPxFloat(32.0f))
                    if (accentColor != 0) {
                        drawable.setColor(ColorStateList.valueOf(accentColor))
                    }
                    background = drawable
                }
                bind.lineBreaker.visibility = View.VISIBLE
                bind.shadowView.visibility = View.VISIBLE
                view.layoutParams.height = targetHeight.toInt()
            }
        }
    }
}
