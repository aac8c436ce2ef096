package com.elmerio.features.authentication.verification

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import remote.AuthRepository
import verify.LoginAction
import verify.ResendAction
import viewmodel.ErrorEvent
import viewmodel.LoadingAction

/** The code's check, and a new code when the first one didn't come. */
class VerificationViewModel(private val authRepository: AuthRepository) : BaseViewModel() {

    fun verify(authModel: AuthModel, code: String) {
        sendAction(LoadingAction(true))
        launch(authRepository.verify(authModel.copy(code = code)), { response ->
            response.data?.let { sendAction(LoginAction(it)) }
        }, { sendAction(LoadingAction(false)) })
    }

    /** Sends a new code; the server's message shows and the timer starts again. */
    fun resend(authModel: AuthModel) {
        launch(authRepository.sendCode(authModel), {
            postEvent(ErrorEvent(it.message))
            sendAction(ResendAction(authModel))
        })
    }
}
