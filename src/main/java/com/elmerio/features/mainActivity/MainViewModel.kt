/*
 * Gives the main activity its shared stores and repositories and one operation, account deletion,
 * whose follow-up Logout action MainActivity observes and handles.
 */
package com.elmerio.features.mainActivity

import activity.Logout
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import remote.AuthRepository
import remote.StoreRepository
import app.prefs2.AdsStorage
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import shared.PaymentMethodsShared
import app.prefs2.UserShared

@HiltViewModel
class MainViewModel @Inject constructor(
    val appAdsShared: AdsStorage,
    val languageWordsShared: LanguageWordsProvider,
    val currentLangShared: LanguageShared,
    val paymentMethodsShared: PaymentMethodsShared,
    val userShared: UserShared,
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository
) : BaseViewModel() {

    /** Deletes the signed-in user's account; the app then logs out. */
    fun deleteAccount() {
        // sendAction(Logout) is the follow-up passed with the delete call; MainActivity's observer
        // turns it into clearing the user and going back to the splash.
        launch(authRepository.deleteAccount(), { sendAction(Logout) })
    }
}
