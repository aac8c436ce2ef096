/*
 * Parcelable splash action that carries the AppDataType page to navigate to.
 */
package app.splash.nav

import app.splash.SplashAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartNavigate(val page: AppDataType) : SplashAction()
