package callbacks

import androidx.activity.OnBackPressedCallback

/** Holds the back button while the sign-in is shown, so it can't be left by going back. */
class HostLoginBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
