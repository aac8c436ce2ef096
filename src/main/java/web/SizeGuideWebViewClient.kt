package web

import android.webkit.WebView
import android.webkit.WebViewClient

/** The web view client of a size guide's page ([kind] 1): its content stays in the page's web view. */
class SizeGuideWebViewClient(val view: WebView, val kind: Int) : WebViewClient()
