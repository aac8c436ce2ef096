package com.elmerio.features.authentication.registerNewUser

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import remote.AuthRepository
import app.prefs2.UserShared

/**
 * The body is empty. It only holds the injected auth repository and user store.
 */
@HiltViewModel
class RegisterNewUserViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userShared: UserShared,
) : BaseViewModel()
