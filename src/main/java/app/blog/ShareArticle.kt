/*
 * Parcelable splash action carrying a share message; toString prints a fixed label with it.
 */
package app.blog

import app.splash.SplashAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareArticle(val message: String) : SplashAction() {
    override fun toString() = "OnShareArticle(message=$message)"
}
