package callbacks

import androidx.activity.OnBackPressedCallback

/** Holds the back button while a sign-in that is not cancelable is shown, so it can't be left by going back. */
class HostLoginBackCallback(isCancelable: Boolean) : OnBackPressedCallback(!isCancelable) {
    override fun handleOnBackPressed() {}
}
