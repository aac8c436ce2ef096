/*
 * Splash action reporting a loaded language. The language itself may be null.
 */
package settings

import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.parcelize.Parcelize
import app.splash.SplashAction

@Parcelize
data class OnGetLanguageSuccess(
    val lang: SchemaModel.Supported?
) : SplashAction()
