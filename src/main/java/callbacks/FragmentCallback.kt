package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/**
 * The payment sheet's callbacks by kind. Kind 7: back from an app that the payment page opened,
 * the page loads again to show where the payment stands; kind 29: pulled to refresh, it loads again.
 */
class FragmentCallback(private val fragment: PaymentSheetFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        if (kind == 7) fragment.binding?.webView?.reload()
    }

    override fun onRefresh() {
        if (kind == 29) fragment.binding?.webView?.reload()
    }
}
