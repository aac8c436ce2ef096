package settings

import com.elmerio.features.store.settings.SettingsFragment
import viewstate.ViewStateEmpty
import viewstate.ViewStateRefresh

// [action] 0 shows the refresh state, any other value the empty state.
class SettingsActionHandler(private val fragment: SettingsFragment,val action: Int) : () -> Unit {
    override fun invoke() {
        // Only exactly 0 shows the refresh state; negative and positive values show the empty
        // state.
        if (action == 0) {
            fragment.setViewState(ViewStateRefresh)
        } else {
            fragment.setViewState(ViewStateEmpty)
        }
    }
}
