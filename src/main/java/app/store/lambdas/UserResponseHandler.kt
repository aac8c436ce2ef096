package app.store.lambdas

import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User

class UserResponseHandler(private val viewModel: HostStoreViewModel) : Function1<ResponseModel<*>, Unit> {
    override fun invoke(theResponse: ResponseModel<*>) {
        val data = theResponse.data as User?
        if (data != null) {
            viewModel.userStorage.setUser(data)
            // A null phone stringifies to "null", whose length is 4, so a missing phone also posts
            // MobileNumberRequired.
            if (data.phone?.number.toString().length < 5) {
                viewModel.sendAction(MobileNumberRequired)
            }
        }
    }
}
