/*
 * Handles an update response by posting its message as an ErrorEvent and then sending
 * PostUpdateProfileSuccess.
 */
package profile

import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import viewmodel.ErrorEvent

/**
 * Shows the response message and publishes the updated profile.
 */
class PostUpdateResponseHandler(private val viewModel: ProfileViewModel) : (ResponseModel<User>) -> Unit {
    override fun invoke(result: ResponseModel<User>) {
        // When data is null, both steps are skipped, so the message is not posted either.
        val user = result.data as User?
        if (user != null) {
            viewModel.postEvent(ErrorEvent(result.message))
            viewModel.sendAction(PostUpdateProfileSuccess(user))
        }
    }
}
