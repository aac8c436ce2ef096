/*
 * Loads the store and decides where the splash goes next. loadData saves each part of the loaded
 * store through schemaShared and userShared. navigateNext is called from the load, from the
 * settings coroutine and from the fragment's animation listener. It goes on only when
 * settingsLoaded, dataLoaded and animationFinished are all true and no navigation has begun, then
 * sends the chosen destination to the fragment as a StartNavigate action.
 */
package com.elmerio.features.splash

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.appArchitecture.AppData
import app.binding.DebugFlags
import javax.inject.Inject
import kotlinx.coroutines.launch
import remote.StoreRepository
import app.prefs2.CurrencyStorage
import app.prefs2.IntroStorage
import app.prefs2.SchemaShared
import app.prefs2.UserShared
import app.splash.nav.AppDataEmpty
import app.splash.nav.AppDataType
import app.splash.nav.StartNavigate
import app.core.config.AppTheme

class SplashViewModel @Inject constructor(
    private val schemaShared: SchemaShared,
    private val introShared: IntroStorage,
    private val userShared: UserShared,
    private val currencyShared: CurrencyStorage,
    private val storeRepository: StoreRepository,
) : BaseViewModel() {

    /**
     * Set only after a store with app data has been saved; a store without app data leaves it
     * false and navigation stays blocked.
     */
    private var dataLoaded = false
    var settingsLoaded = false
    /**
     * Latches after the first full pass, so the several callers lead to at most one StartNavigate
     * per instance.
     */
    private var navigationStarted = false
    /**
     * Starts true so a splash without animation does not hold navigation back; the fragment clears
     * it for a non-image splash.
     */
    var animationFinished: Boolean = true

    fun loadData() {
        // Marks settings ready in its own coroutine and tries navigateNext, which returns early
        // until the data is also in.
        viewModelScope.launch {
            settingsLoaded = true
            navigateNext()
        }
        // The final block given to the base launch also calls navigateNext; the same flags guard
        // it.
        launch(storeRepository.loadStore(), { store ->
            // A store without app data leaves the splash on its empty-data form.
            if (store.appData == null) return@launch sendAction(AppDataEmpty.empty)
            dataLoaded = true
            schemaShared.setAppData(store.appData)
            schemaShared.setSchema(store.languages)
            schemaShared.setSetting(store.setting)
            schemaShared.setCustomFonts(store.customFonts)
            schemaShared.setNavMenu(store.navMenu)
            store.store?.let { storeInfo ->
                schemaShared.setStore(storeInfo)
                storeInfo.user?.run {
                    userShared.setUser(this)
                }
            }
        }) {
            navigateNext()
        }

    }

    fun navigateNext() {
        if (!settingsLoaded || !dataLoaded || !animationFinished || navigationStarted) return
        navigationStarted = true
        val appData = schemaShared.getAppData()
        val isOpenedBefore = introShared.isIntroImagesOpen()
        val introImages = appData.introImages ?: arrayListOf()
        val appSetting = schemaShared.getAppSetting()
        // Checked from the top down: with forced auth, no logged-in user and unseen intro images,
        // ForceLogin wins; Intro needs images and isIntroImagesOpen false; after that, themeType
        // menu picks MenuThem and anything else StoreTheme.
        val destination = when {
            DebugFlags.IS_PREVIEW && AppTheme.appId == "0" -> AppDataType.AppPreview
            appSetting.auth?.forced == true && !userShared.isLoggedIn() -> AppDataType.ForceLogin
            introImages.isNotEmpty() && !isOpenedBefore -> AppDataType.Intro
            appData.themeType == AppData.ThemeType.menu -> AppDataType.MenuThem
            else -> AppDataType.StoreTheme
        }
        sendAction(StartNavigate(destination))
    }
}
