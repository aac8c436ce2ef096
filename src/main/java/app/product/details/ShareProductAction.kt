/*
 * Share button action that logs a "share_product" analytics event on every tap, then shares the
 * product URL with the localized "share" title only when a URL exists.
 */
package app.product.details

import analytics.Analytics
import android.view.View
import app.core.config.ViewUtils
import com.elmerio.models.ProductDetails
import localization.WordLookup

class ShareProductAction(private val product: ProductDetails, private val holder: ProductInfoViewHolder) : (View) -> Unit {
    override fun invoke(p1: View) {
        Analytics.logEvent("share_product")

        product.url?.let { ViewUtils.shareLink(holder.binding.root.context, it, WordLookup.getWord(holder.languageWords, "share")) }
    }
}
