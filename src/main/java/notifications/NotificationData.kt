package notifications

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

/** Hands the link that a notification opened the app with to the screens, as the "deep_link" result. */
fun FragmentActivity.readNotificationData(intent: Intent) {
    val url = intent.data ?: return
    supportFragmentManager.setFragmentResult("deep_link", bundleOf("url" to url.toString()))
}
