package api

import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import retrofit2.http.GET

/** The user's account endpoints of the store's API. */
interface AuthService {
    @GET("profile")
    suspend fun getAuthData(): ResponseModel<User>
}
