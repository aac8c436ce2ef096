package listeners

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.rating.RatingFragment
import kotlinx.coroutines.launch

/** A screen's pull to refresh; [kind] tells the screens apart (3: the profile loads again, 4: the QR-code scan starts again, 5: the orders to rate load again). */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            5 -> (target as RatingFragment).viewModel.loadRatings()
            3 -> (target as com.elmerio.features.store.profile.ProfileFragment).viewModel.fetchUser(true)
            else -> (target as QrCodeFragment).run {
                binding?.refreshLayout?.isRefreshing = false
                lifecycleScope.launch { collectScan() }
            }
        }
    }
}
