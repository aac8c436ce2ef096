/*
 * Handles taps on store about entries. Pages entries open the page info screen, and any other
 * type, null included, opens the entry's URL.
 */
package settings

import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.StoreAbout
import com.elmerio.muraduc.R
import drawables.DrawableLoader
import app.core.config.ViewUtils

class StoreAboutClickHandler(private val fragment: SettingsFragment) : (StoreAbout, StoreAbout.ContactType?) -> Unit {
    override fun invoke(selectedItem: StoreAbout, type: StoreAbout.ContactType?) {
        if (type == StoreAbout.ContactType.Pages) {
            // Entries without an id are ignored, and a missing name is passed as an empty string.
            selectedItem.id?.let {
                fragment.navigate(R.id.action_global_pageInfoFragment, DrawableLoader.buildPageArgs(selectedItem.name?:"",it))
            }
        } else {
            // Nothing happens when the entry has no URL or the fragment has no context.
            selectedItem.url?.let { url ->
                fragment.context?.let { context ->
                    ViewUtils.openUrl(context, url)
                }
            }
        }
    }

}
