package api

import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part

/** The user's account endpoints of the store's API. */
interface AuthService {
    @GET("profile")
    suspend fun getAuthData(): ResponseModel<User>

    // sign-in by a code sent to the email or the mobile number
    @POST("auth/send-code")
    suspend fun sendCode(@Body authModel: AuthModel): BaseModel

    @POST("auth/verify")
    suspend fun verify(@Body authModel: AuthModel): ResponseModel<LoginModel>

    @POST("auth/register")
    suspend fun register(@Body form: Map<String, String?>): ResponseModel<LoginModel>

    @POST("profile/mobile")
    suspend fun updateMobile(@Body authModel: AuthModel): ResponseModel<User>

    @DELETE("profile")
    suspend fun deleteAccount(): BaseModel

    // the profile: its names, birthday and gender, its avatar, and a new email checked by a code
    @PUT("profile")
    suspend fun updateProfile(@Body form: Map<String, String?>): ResponseModel<User>

    @Multipart
    @POST("profile/avatar")
    suspend fun uploadAvatar(@Part avatar: okhttp3.MultipartBody.Part): ResponseModel<User>

    @POST("profile/email")
    suspend fun updateEmail(@Body authModel: AuthModel): ResponseModel<User>
}
