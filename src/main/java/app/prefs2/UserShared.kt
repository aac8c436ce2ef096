package app.prefs2

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.models.LoginModel
import com.elmerio.models.User
import com.google.gson.Gson

/** The signed-in user, kept in the default preferences. */
class UserShared(val context: Context) {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun setUser(user: User) {
        prefs.edit().putString("user", Gson().toJson(user)).apply()
    }

    fun getUser(): User? = prefs.getString("user", null)?.let { Gson().fromJson(it, User::class.java) }

    fun getToken(): String? = getUser()?.token

    /** A user counts as signed in once the server gave them a token. */
    fun isLoggedIn(): Boolean = !getToken().isNullOrEmpty()

    /** Forgets the signed-in user. */
    fun clearUser() {
        prefs.edit().remove("user").apply()
    }

    /** Forgets everything kept about the user: the user and the login. */
    fun clear() {
        prefs.edit().remove("user").remove("login").apply()
    }

    /** Keeps a verified sign-in: the login, and its customer as the signed-in user. */
    fun saveLogin(loginModel: LoginModel) {
        prefs.edit().putString("login", Gson().toJson(loginModel)).apply()
        loginModel.user?.let { setUser(it) }
    }

    /** The verified sign-in, when there is one. */
    fun getLoginModel(): LoginModel? = prefs.getString("login", null)?.let { Gson().fromJson(it, LoginModel::class.java) }
}
