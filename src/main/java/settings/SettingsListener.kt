package settings

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.settings.SettingsFragment
import refresh.RefreshListener

class SettingsListener(private val fragment: SettingsFragment) : FragmentResultListener, RefreshListener {
    /**
     * Rereads the stored user, reloads auth data, then rebinds every row because the adapter's
     * user was replaced.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.adapter.user = fragment.userShared.currentUser()
        fragment.viewModel.loadAuthData(true)
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * A refresh reloads both the store-about entries and the auth data.
     */
    override fun onRefresh() {
        fragment.viewModel.loadStoreAbout(true)
        fragment.viewModel.loadAuthData(true)
    }
}
