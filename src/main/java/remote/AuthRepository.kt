package remote

import api.AuthService
import app.storage.SharedPrefsCache
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's account on the store's API. */
class AuthRepository(private val service: AuthService, val cache: SharedPrefsCache) {

    /** The signed-in user's account as the server has it. */
    fun getAuthData(refresh: Boolean): Flow<ResponseModel<User>> = flow { emit(service.getAuthData()) }
}
