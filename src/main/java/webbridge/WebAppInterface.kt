package webbridge

import android.webkit.JavascriptInterface

/** What the app's web pages (sign-in, registration) post back to the app: [onMessage] gets it. */
class WebAppInterface(private val onMessage: (String) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String) = onMessage(message)
}
