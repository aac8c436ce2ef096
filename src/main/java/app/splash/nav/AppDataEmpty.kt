package app.splash.nav

import app.splash.SplashAction
import kotlinx.parcelize.Parcelize

/** No app data could be had: the splash shows the form that sets the store's address and ids. */
@Parcelize
object AppDataEmpty : SplashAction() {
    val empty: AppDataEmpty get() = this
}
