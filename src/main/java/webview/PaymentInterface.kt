package webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The payment page's bridge, added to the payment web view as "Android": the gateway's page calls
 * Android.paymentDone() once the payment went through; [onPaymentDone] then runs on the main thread.
 */
class PaymentInterface(private val onPaymentDone: () -> Unit) {

    @JavascriptInterface
    fun paymentDone() {
        Handler(Looper.getMainLooper()).post { onPaymentDone() }
    }
}
