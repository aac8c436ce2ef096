/*
 * Adds no behaviour to BaseViewModel. It only holds the injected store repository, language words
 * and schema providers, and the fragment's actions pass through the inherited sendAction.
 */
package com.elmerio.features.appPreviewQrCode

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import remote.StoreRepository
import app.prefs2.LanguageWordsProvider
import app.prefs2.SchemaShared

@HiltViewModel
class AppPreviewQrCodeViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val languageWordsShared: LanguageWordsProvider,
    val schemaShared: SchemaShared
) : BaseViewModel()
