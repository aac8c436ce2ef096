/*
 * Loads and updates the signed-in user through AuthRepository and passes each result flow to a
 * response handler built around this view model. Handlers turn results into the fragment's
 * actions.
 */
package com.elmerio.features.store.profile

import com.elmerio.bases.BaseViewModel
import app.prefs2.UserShared
import com.elmerio.models.User
import kotlinx.coroutines.flow.onEach
import profile.PostUpdateResponseHandler
import profile.ProfileResponseHandler
import java.io.File
import remote.AuthRepository

class ProfileViewModel(
    private val authRepository: AuthRepository,
    val userShared: UserShared
): BaseViewModel() {

    fun fetchUser(isRefresh : Boolean) {
        // When nobody is logged in, no request runs, no action arrives and the form stays empty.
        if (userShared.isLoggedIn())
            authRepository.getAuthData(isRefresh).collectIn(ProfileResponseHandler(this))
    }

    /** Sends the profile's form (a picked [avatar] with it); the user is kept as the store answers. */
    fun updateProfile(firstName: String, lastName: String, birthday: String, gender: User.GenderType, avatar: File?) {
        // An empty birthday is sent as null, and gender as the enum name, for example "male".
        val form = mapOf("firstName" to firstName, "lastName" to lastName, "birthday" to birthday.ifEmpty { null }, "gender" to gender.name)
        authRepository.updateProfile(form, avatar)
            .onEach { response -> response.data?.let { userShared.setUser(it) } }
            .collectIn(PostUpdateResponseHandler(this))
    }
}
