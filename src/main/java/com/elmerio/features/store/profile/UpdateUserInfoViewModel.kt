package com.elmerio.features.store.profile

import app.prefs2.UserShared
import auth.VerificationCodeSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import remote.AuthRepository
import verify.BackAction
import viewmodel.ErrorEvent

/** The signed-in user's new email or mobile number: a code sent to it, then the address saved with the code. */
class UpdateUserInfoViewModel(private val authRepository: AuthRepository, val userShared: UserShared) : BaseViewModel() {

    fun sendCode(authModel: AuthModel) {
        callApi(authRepository.sendCode(authModel)) {
            postEvent(ErrorEvent(it.message))
            sendAction(VerificationCodeSuccess(authModel))
        }
    }

    /** Saves the address with its [code]; the user is kept as the store now has them, and the screen closes. */
    fun update(authModel: AuthModel, code: String) {
        val checked = authModel.copy(code = code)
        val call = if (authModel.authType == AuthModel.TabType.Mobile) authRepository.updateMobile(checked) else authRepository.updateEmail(checked)
        callApi(call) { response ->
            response.data?.let { userShared.setUser(it) }
            postEvent(ErrorEvent(response.message))
            sendAction(BackAction)
        }
    }
}
