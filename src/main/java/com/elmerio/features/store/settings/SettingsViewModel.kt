/*
 * Loads the settings screen's store-info entries and the logged-in user's auth data, and reports
 * both as actions to the fragment's handleAction. Store info goes through a cached flow keyed by
 * CacheKey.StoreAbout and is wrapped in LoadingAction true and false. Auth data is requested only
 * for a logged-in user and posts GetUserDataSuccess only when the response carries data.
 */
package com.elmerio.features.store.settings

import remote.AuthRepository
import remote.StoreAboutFetcher
import remote.StoreRepository
import repositories.CachedFlowSource
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import app.storage.CacheKey
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import settings.GetStoreAboutSuccess
import settings.GetUserDataSuccess
import viewmodel.LoadingAction

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    private val authRepository: AuthRepository,
    val languageShared: LanguageShared,
    val languageWordsShared: LanguageWordsProvider,
    private val userShared: UserShared
) : BaseViewModel() {


    /**
     * The refresh flag is passed to the cached block for CacheKey.StoreAbout. The result is posted
     * as GetStoreAboutSuccess.
     */
    fun loadStoreAbout(refresh: Boolean) {
        val repository = storeRepository
        // Request flow for the StoreAbout cache key
        val request = flow(
            CachedFlowSource(
                repository.cache,
                refresh,
                CacheKey.StoreAbout,
                0L,
                StoreAboutFetcher(repository),
                repository
            )
        )
        // The spinner is turned on before launch; the trailing block passed to launch turns it
        // off.
        sendAction(LoadingAction(true))
        // Null data is posted as an empty list, so the fragment still rebuilds with its two
        // leading empty entries.
        launch(request, { model -> sendAction(GetStoreAboutSuccess(model.data ?: arrayListOf())) }) { sendAction(LoadingAction(false)) }
    }

    fun loadAuthData(refresh: Boolean) {
        // A logged-out user gets no request and no action at all.
        if (userShared.isLoggedIn()) {
            authRepository.getAuthData(refresh)
                .apply {
                    launch(
                        this,
                        { response -> response.data?.let { sendAction(GetUserDataSuccess(it)) } }
                    )
                }
        }
    }

}
