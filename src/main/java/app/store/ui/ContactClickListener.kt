/*
 * Handles a tap on a store contact row. It first logs an analytics event named after the item's
 * contact type, then passes the item to the rows adapter's onItemClick.
 */
package app.store.ui

import analytics.Analytics
import android.view.View
import com.elmerio.models.StoreAbout

class ContactClickListener(
    val adapter: AboutRowsAdapter,
    val about: StoreAbout
) : Function1<View, Unit> {

    override operator fun invoke(v: View) {
        about.let {
            when (it.type) {
                StoreAbout.ContactType.SNAPCHAT -> Analytics.logEvent("contact_snapchat")
                StoreAbout.ContactType.TIKTOK -> Analytics.logEvent("contact_tiktok")
                StoreAbout.ContactType.TWITTER -> Analytics.logEvent("contact_twitter")
                StoreAbout.ContactType.INSTAGRAM -> Analytics.logEvent("contact_instagram")
                StoreAbout.ContactType.WHATSAPP -> Analytics.logEvent("contact_whatsapp")
                StoreAbout.ContactType.FACEBOOK -> Analytics.logEvent("contact_facebook")
                StoreAbout.ContactType.PHONE -> Analytics.logEvent("contact_phone")
                // Mobile and phone contacts log the same event name, so analytics cannot tell them
                // apart.
                StoreAbout.ContactType.MOBILE -> Analytics.logEvent("contact_phone")
                StoreAbout.ContactType.EMAIL -> Analytics.logEvent("contact_email")
                StoreAbout.ContactType.YOUTUBE -> Analytics.logEvent("contact_youtube")
                else -> {}
            }
        }

        // Runs for every type, including types that log no event, and does nothing when no
        // callback is set.
        adapter.onItemClick?.invoke(about)
    }
}
