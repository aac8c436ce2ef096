/*
 * Suspends for two seconds, then launches the fragment's permission request with its permissions.
 */
package app.splash.nav

import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.delay

suspend fun SplashDelayCoroutine(fragment: SplashFragment) {
    delay(2000)
    fragment.permissionLauncher.launch(fragment.permissions)
}
