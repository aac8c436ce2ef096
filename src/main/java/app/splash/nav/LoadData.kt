/*
 * Splash action carrying the AppData, made parcelable by @Parcelize.
 */
package app.splash.nav

import app.splash.SplashAction
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadData(val appData: AppData) : SplashAction()
