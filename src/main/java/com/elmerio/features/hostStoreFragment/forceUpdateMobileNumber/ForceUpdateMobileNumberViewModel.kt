package com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber

import app.prefs2.UserShared
import auth.VerificationCodeSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import remote.AuthRepository
import verify.BackAction
import viewmodel.ErrorEvent

/** The signed-in user's missing mobile number: a code sent to it, then the number saved with the code. */
class ForceUpdateMobileNumberViewModel(private val authRepository: AuthRepository, private val userShared: UserShared) : BaseViewModel() {

    fun sendCode(mobile: String) {
        val authModel = AuthModel(AuthModel.TabType.Mobile, mobile = mobile, countryCode = userShared.getUser()?.phone?.code)
        launch(authRepository.sendCode(authModel), {
            postEvent(ErrorEvent(it.message))
            sendAction(VerificationCodeSuccess(authModel))
        })
    }

    /** Saves the number with its [code]; the user is kept as the server now has them, and the sheet closes. */
    fun updateMobile(authModel: AuthModel, code: String) {
        launch(authRepository.updateMobile(authModel.copy(code = code)), { response ->
            response.data?.let { userShared.setUser(it) }
            postEvent(ErrorEvent(response.message))
            sendAction(BackAction)
        })
    }
}
