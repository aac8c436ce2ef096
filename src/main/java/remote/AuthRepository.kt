package remote

import api.AuthService
import app.storage.SharedPrefsCache
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/** The user's account on the store's API. */
class AuthRepository(private val service: AuthService, val cache: SharedPrefsCache) {

    /** The signed-in user's account as the server has it. */
    fun getAuthData(refresh: Boolean): Flow<ResponseModel<User>> = flow { emit(service.getAuthData()) }

    /** Has the server send a sign-in code to the email or mobile number of [authModel]. */
    fun sendCode(authModel: AuthModel): Flow<BaseModel> = flow { emit(service.sendCode(authModel)) }

    /** Checks the code of [authModel]: a known customer is signed in, a new one is told to register. */
    fun verify(authModel: AuthModel): Flow<ResponseModel<LoginModel>> = flow { emit(service.verify(authModel)) }

    /** Registers a new customer whose email or mobile number was verified. */
    fun register(form: Map<String, String?>): Flow<ResponseModel<LoginModel>> = flow { emit(service.register(form)) }

    /** Saves the signed-in user's verified mobile number. */
    fun updateMobile(authModel: AuthModel): Flow<ResponseModel<User>> = flow { emit(service.updateMobile(authModel)) }

    /** Deletes the signed-in user's account. */
    fun deleteAccount(): Flow<BaseModel> = flow { emit(service.deleteAccount()) }

    /** Saves the signed-in user's profile [form], after their new [avatar] image when one was picked. */
    fun updateProfile(form: Map<String, String?>, avatar: java.io.File?): Flow<ResponseModel<User>> = flow {
        if (avatar != null) {
            val image = avatar.asRequestBody("image/*".toMediaType())
            service.uploadAvatar(okhttp3.MultipartBody.Part.createFormData("avatar", avatar.name, image))
        }
        emit(service.updateProfile(form))
    }

    /** Saves the signed-in user's verified email. */
    fun updateEmail(authModel: AuthModel): Flow<ResponseModel<User>> = flow { emit(service.updateEmail(authModel)) }
}
