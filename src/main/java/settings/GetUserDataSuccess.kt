/*
 * Splash action carrying the loaded user, made parcelable by Parcelize.
 */
package settings

import com.elmerio.models.User
import kotlinx.parcelize.Parcelize
import app.splash.SplashAction

@Parcelize
data class GetUserDataSuccess(
    val user: User
) : SplashAction()
