/*
 * Backs the language sheet. submit turns loading on, then fetches the chosen language's words from
 * the repository. On success it saves the words and sends LanguageSelectedAction. The last lambda
 * passed to launch sends LoadingAction(false).
 */
package com.elmerio.features.store.selectLanguage

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.prefs2.LanguageWordsProvider
import remote.StoreRepository
import javax.inject.Inject
import com.elmerio.models.appArchitecture.SchemaModel
import language.LanguageSelectedAction
import viewmodel.LoadingAction

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    val languageWordsShared: LanguageWordsProvider
) : BaseViewModel() {

    /** Loads and saves the words of the chosen [language], then reports the choice. */
    fun submit(language: SchemaModel.Supported) {
        sendAction(LoadingAction(true))
        // A null ISO code falls back to "ar", the same default the sheet starts with.
        launch(storeRepository.fetchLanguageWords(language.isoCode ?: "ar", true), { words ->
            languageWordsShared.save(words)
            sendAction(LanguageSelectedAction(language))
        }) { sendAction(LoadingAction(false)) }
    }
}
