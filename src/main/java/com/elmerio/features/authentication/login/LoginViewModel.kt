package com.elmerio.features.authentication.login

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import loginflow.LoginWithProviderAction
import loginflow.VerificationAction
import remote.AuthRepository
import viewmodel.ErrorEvent
import viewmodel.LoadingAction

/** The sign-in: has a code sent to the email or the mobile number typed in. */
class LoginViewModel(private val authRepository: AuthRepository) : BaseViewModel() {

    /** What the sign-in screen's tab and fields hold. */
    val authModel = AuthModel()

    /** Sends the code; the server's message shows and the verification opens. */
    fun login() {
        val authModel = authModel.copy()
        sendAction(LoadingAction(true))
        launch(authRepository.sendCode(authModel), {
            postEvent(ErrorEvent(it.message))
            sendAction(VerificationAction(authModel))
        }, { sendAction(LoadingAction(false)) })
    }

    /** Signs in through a social provider's page. */
    fun loginWithProvider(provider: String) = sendAction(LoginWithProviderAction(provider))
}
