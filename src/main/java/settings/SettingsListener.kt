/*
 * Serves the settings screen as both its fragment-result listener and its swipe-to-refresh
 * listener.
 */
package settings

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.settings.SettingsFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SettingsListener(private val fragment: SettingsFragment) : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The user is re-read before the adapter is notified, so the rebound rows show the stored
        // user.
        fragment.adapter.user = fragment.userShared.getUser()
        fragment.getViewModel().loadAuthData(true)
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * Reloads the store about data and the auth data. No adapter update happens here.
     */
    override fun onRefresh() {
        fragment.getViewModel().loadStoreAbout(true)
        fragment.getViewModel().loadAuthData(true)
    }
}
