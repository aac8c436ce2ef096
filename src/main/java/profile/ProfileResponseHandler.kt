package profile

import app.store.lambdas.MobileNumberRequired
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User

/**
 * Publishes the loaded profile, stores the user and asks for a phone number
 * when the stored one is missing or shorter than five characters.
 */
class ProfileResponseHandler(private val viewModel: ProfileViewModel) : (ResponseModel<User>) -> Unit {
    override fun invoke(result: ResponseModel<User>) {
        val user = result.data as User?
        if (user != null) {
            val success = GetUserProfileSuccess(user)
            viewModel.sendAction(success)
            viewModel.userShared.setUser(user)
            // A null phone or number turns into the text "null", four characters, so it also
            // counts as missing.
            if (user.phone?.number.toString().length < 5) {
                viewModel.postEvent(MobileNumberRequired)
                return
            }
        }
    }
}
