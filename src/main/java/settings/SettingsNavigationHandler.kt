/*
 * Maps a settings row id to a navigation action.
 */
package settings

import androidx.core.os.bundleOf
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.muraduc.R

class SettingsNavigationHandler(private val fragment: SettingsFragment) : (String?) -> Unit {
    override fun invoke(id: String?) {
        // A null or unrecognized id matches no branch, so nothing happens.
        when (id) {
            "loyalty" -> fragment.navigate(R.id.action_global_loyaltyProgramFragment)
            "orders" -> {
                // The orders screen receives its localized title under arg_title. The cast fails
                // if the titles map holds no String for orders.
                val title = fragment.languageWords.common.titles["orders"] as String
                fragment.navigate(
                    R.id.action_global_ordersFragment,
                    bundleOf(Pair("arg_title", title))
                )
            }
            "profile" -> fragment.navigate(R.id.action_global_profileFragment)
            "rating" -> fragment.navigate(R.id.action_global_ratingFragment)
            "wish_list" -> fragment.navigate(R.id.action_global_wishListFragment)
            "notifications" -> fragment.navigate(R.id.action_global_notificationsFragment)
        }
    }
}
