package com.elmerio.features.store.selectLanguage

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.prefs2.LanguageWordsProvider
import remote.StoreRepository
import javax.inject.Inject

/**
 * Hilt builds this, and the sheet gets it through viewModels(), scoped to that fragment.
 */
@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    val languageWordsShared: LanguageWordsProvider
) : BaseViewModel()
