package com.elmerio.features.authentication.registerNewUser

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import remote.AuthRepository
import app.prefs2.UserShared
import com.elmerio.models.AuthModel
import register.EventAction
import viewmodel.LoadingAction

/**
 * Registers a new customer whose email or mobile number was verified, and keeps their sign-in.
 */
@HiltViewModel
class RegisterNewUserViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userShared: UserShared,
) : BaseViewModel() {

    /** The names typed in, with the verified address of [authModel] and the other one if given. */
    fun register(authModel: AuthModel, firstName: String, lastName: String, email: String, mobile: String) {
        val form = mapOf(
            "authType" to authModel.authType.name,
            "email" to (if (authModel.authType == AuthModel.TabType.Email) authModel.email else email),
            "mobile" to (if (authModel.authType == AuthModel.TabType.Mobile) authModel.mobile else mobile),
            "countryCode" to authModel.countryCode,
            "firstName" to firstName,
            "lastName" to lastName,
        )
        sendAction(LoadingAction(true))
        launch(authRepository.register(form), { response ->
            response.data?.let {
                userShared.saveLogin(it)
                sendAction(EventAction)
            }
        }, { sendAction(LoadingAction(false)) })
    }
}
