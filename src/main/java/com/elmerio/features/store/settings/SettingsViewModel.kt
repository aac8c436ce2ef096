package com.elmerio.features.store.settings

import remote.AuthRepository
import remote.CachedFlowBlock
import remote.StoreAboutFetcher
import remote.StoreRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import app.storage.CacheKey
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import app.store.CallbackHandler
import settings.LoadAuthHandler
import settings.LoadAuthSuspendHandler

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    private val authRepository: AuthRepository,
    private val languageShared: LanguageShared,
    private val languageWordsShared: LanguageWordsProvider,
    private val userShared: UserShared
) : BaseViewModel() {


    /**
     * The refresh flag is passed to the cached block for CacheKey.StoreAbout. The result reaches
     * the view model through CallbackHandler.
     */
    fun loadStoreAbout(refresh: Boolean) {
        val repository = storeRepository
        // Request flow for the StoreAbout cache key
        val request = flow(
            CachedFlowBlock(
                repository.cache,
                refresh,
                CacheKey.StoreAbout,
                0L,
                StoreAboutFetcher(repository, null),
                repository,
                null
            )
        )
        launchRequest(request, CallbackHandler(this, 2))
    }

    fun loadAuthData(refresh: Boolean) {
        // No auth request is made for a guest, so no auth result follows.
        if (userShared.isLoggedIn()) {
            authRepository.getAuthData(refresh)
                .apply {
                    // The suspend handler is passed alongside the regular handler for this
                    // request.
                    launchRequest(
                        this,
                        LoadAuthHandler(this@SettingsViewModel),
                        LoadAuthSuspendHandler(this@SettingsViewModel, null)
                    )
                }
        }
    }

}
