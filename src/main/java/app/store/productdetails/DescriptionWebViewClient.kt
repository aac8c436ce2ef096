package app.store.productdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The client of a product description's web view: a tapped link opens in the app that handles it. [kind] 0 the default design's, 1 the new design's. */
class DescriptionWebViewClient(val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this link; stay on the current page.
        }
        return true
    }
}
