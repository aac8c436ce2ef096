package com.elmerio.features.store.profile

import com.elmerio.bases.BaseViewModel
import app.prefs2.UserShared
import profile.ProfileErrorHandler
import profile.ProfileResponseHandler
import remote.AuthRepository

/**
 * All profile loading goes through fetchUser.
 */
class ProfileViewModel(
    private val authRepository: AuthRepository,
    private val userShared: UserShared
): BaseViewModel() {

    /**
     * Does nothing for a guest, so no profile request runs and no LoadingAction follows.
     */
    fun fetchUser(isRefresh : Boolean) {
        if (userShared.isUserLoggedIn())
            authRepository.loadProfile(isRefresh).launch(ProfileResponseHandler(this), ProfileErrorHandler(this, null))
    }
}
