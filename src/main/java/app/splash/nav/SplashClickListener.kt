/*
 * Splash click handler: index 0 clears userShared, and any other index launches the permission
 * request with the fragment's permissions.
 */
package app.splash.nav

import android.view.View
import com.elmerio.features.splash.SplashFragment

class SplashClickListener(private val fragment: SplashFragment, private val index: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        if(index == 0) fragment.userShared.clear()
        else fragment.permissionLauncher.launch(fragment.permissions)
    }
}
