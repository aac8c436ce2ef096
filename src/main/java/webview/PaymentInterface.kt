package webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The payment page's bridge, added to the payment web view as "Android": the gateway's page calls
 * Android.paymentDone() once the payment went through, and Android.requestLocation() to have the
 * delivery place picked on the map; [onPaymentDone] and [onLocationRequested] then run on the main thread.
 */
class PaymentInterface(private val onLocationRequested: () -> Unit, private val onPaymentDone: () -> Unit) {

    @JavascriptInterface
    fun paymentDone() {
        Handler(Looper.getMainLooper()).post { onPaymentDone() }
    }

    @JavascriptInterface
    fun requestLocation() {
        Handler(Looper.getMainLooper()).post { onLocationRequested() }
    }
}
