/*
 * Splash action carrying the loaded list of store about entries, parcelable through Parcelize.
 */
package settings

import com.elmerio.models.StoreAbout
import kotlinx.parcelize.Parcelize
import app.splash.SplashAction
import java.util.ArrayList

@Parcelize
data class GetStoreAboutSuccess(
    val storeAboutList: ArrayList<StoreAbout>
) : SplashAction()
