/*
 * Suspends for two seconds, then sets settingsLoaded before calling loadData.
 */
package app.splash.nav

import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.delay

suspend fun SplashViewModelCoroutine(viewModel: SplashViewModel) {
    delay(2000)
    viewModel.settingsLoaded = true
    viewModel.loadData()
}
