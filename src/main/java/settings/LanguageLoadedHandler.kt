/*
 * Handles a fetched set of language words. It saves them, marks a language as selected and stores
 * the chosen language, and only after that sends OnGetLanguageSuccess, so observers find the new
 * values already stored.
 */
package settings

import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageLoadedHandler(
    private val model: SettingsViewModel,
    private val supported: SchemaModel.Supported
) : (LanguageWords) -> Unit {

    override fun invoke(theResponse: LanguageWords) {
        model.languageWordsShared.save(theResponse)
        model.languageShared.isSelected = true
        model.languageShared.setLanguage(supported)
        model.sendAction(OnGetLanguageSuccess(supported))
    }

}
