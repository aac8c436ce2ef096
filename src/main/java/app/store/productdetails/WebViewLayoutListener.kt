/*
 * Watches a product description web view's layout and, once content is present and the view is
 * taller than a capped height, schedules ShowContentRunnable to collapse it. The type chooses both
 * the owner class whose appSettings are consulted and the binding class passed on. The same type
 * is then forwarded so the runnable casts the binding the same way. The collapse happens only when
 * the products setting showMoreDetail is true.
 */
package app.store.productdetails

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.views.ElmerioWebView
import app.databinding.BaseProductDetailsBinding
import app.databinding.ProductDetailsBinding4
import app.databinding.ProductDetailsSheetBinding

class WebViewLayoutListener(
    private val webView: ElmerioWebView,
    private val owner: Any,
    private val binding: ViewBinding,
    private val type: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Type 0 pairs DescriptionViewHolder with ProductDetailsBinding4, type 1
        // ProductOptionsViewHolder with BaseProductDetailsBinding, and other types
        // MoreProductDetailsSheetFragment with ProductDetailsSheetBinding. A mismatched owner or
        // binding throws ClassCastException.
        when (type) {
            0 -> {
                val holder = owner as DescriptionViewHolder
                val bind = binding as ProductDetailsBinding4
                val contentHeight = webView.contentHeight
                // The threshold comes from cappedHeight applied to 100dp in pixels. The same value
                // becomes the collapsed height handed to the runnable.
                val maxHeight = ViewHelpers.cappedHeight(webView, ViewHelpers.dpToPx(100.0f))
                // A zero contentHeight skips the check entirely, so nothing collapses until the
                // web view reports content.
                if (contentHeight != 0 && webView.height > maxHeight) {
                    // Comparing with true treats a null products block or null flag as off.
                    if (holder.appSettings.products?.showMoreDetail == true) {
                        // Posting defers the view changes until after this layout callback
                        // returns. Nothing here removes the listener, so every layout change that
                        // meets the conditions posts another runnable.
                        webView.post(ShowContentRunnable(bind, webView, maxHeight, 0))
                    }
                }
            }
            1 -> {
                val holder = owner as ProductOptionsViewHolder
                val bind = binding as BaseProductDetailsBinding
                val contentHeight = webView.contentHeight
                val maxHeight = ViewHelpers.cappedHeight(webView, ViewHelpers.dpToPx(100.0f))
                if (contentHeight != 0 && webView.height > maxHeight) {
                    if (holder.appSettings.products?.showMoreDetail == true) {
                        webView.post(ShowContentRunnable(bind, webView, maxHeight, 1))
                    }
                }
            }
            else -> {
                val sheet = owner as MoreProductDetailsSheetFragment
                val bind = binding as ProductDetailsSheetBinding
                val contentHeight = webView.contentHeight
                val maxHeight = ViewHelpers.cappedHeight(webView, ViewHelpers.dpToPx(100.0f))
                if (contentHeight != 0 && webView.height > maxHeight) {
                    if (sheet.appSettings.products?.showMoreDetail == true) {
                        webView.post(ShowContentRunnable(bind, webView, maxHeight, 2))
                    }
                }
            }
        }
    }
}
