package webcallbacks

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/** The payment web view's callbacks by kind; kind 15: a page finished loading, so the refresh ends. */
class WebViewCallback(private val fragment: PaymentSheetFragment, private val kind: Int) : (String?) -> Unit {
    override fun invoke(url: String?) {
        when (kind) {
            15 -> fragment.binding?.swipeRefresh?.isRefreshing = false
        }
    }
}
