/*
 * Reacts to a language pick by fetching that language's words through the settings view model and
 * handing the result to LanguageLoadedHandler.
 */
package settings

import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageSelectedHandler(private val fragment: SettingsFragment) : (SchemaModel.Supported) -> Unit {
    override fun invoke(supported: SchemaModel.Supported) {
        with(fragment.getViewModel()) {
            // A language without an ISO code is requested as Arabic.
            val isoCode = supported.isoCode ?: "ar"
            launch(
                storeRepository.fetchLanguageWords(isoCode, true),
                LanguageLoadedHandler(this, supported)
            )
        }
    }

}
