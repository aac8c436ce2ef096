package settings

import com.elmerio.features.store.settings.SettingsFragment
import activity.Logout
import activity.ShowLoginSheet

// [action] 0 opens the sign-in (the login row), any other value logs out (the logout row).
class SettingsActionHandler(private val fragment: SettingsFragment,val action: Int) : () -> Unit {
    override fun invoke() {
        // Only exactly 0 opens the sign-in; negative and positive values log out.
        if (action == 0) {
            fragment.sendAction(ShowLoginSheet, true)
        } else {
            fragment.sendAction(Logout, true)
        }
    }
}
