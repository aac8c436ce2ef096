/*
 * Robolectric tests that launch the app and follow it from the splash screen to the intro pages,
 * the language sheet and the store. Each test shapes the store answer first, by editing the JSON
 * in server.state or the saved preferences. It then launches the activity and polls with idleUntil
 * until the screen or stored value it expects appears. Each wait stands for work that finishes
 * after the call that starts it.
 */
package com.elmerio

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.binding.DebugFlags
import app.core.config.AppTheme
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.prefs2.SchemaShared
import app.splash.nav.AppDataType
import app.splash.nav.StartNavigate
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.muraduc.R
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import viewmodel.FragmentAction

/**
 * Native graphics let decoded bitmaps hold real pixels, which imageBitmapColor reads with getPixel
 * to check the intro image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTestSupport() {

    @Test
    fun startLoadsTheStoreAndShowsTheIntroPages() {
        val activity = launch()
        // Splash navigates only after the store answer is handled, so the test waits for the intro
        // destination before reading its fragment.
        idleUntil { activity.destination() == R.id.introFragment }
        val intro = activity.currentFragment() as IntroFragment
        val pages = intro.binding!!.rvImages
        // The intro adapter holds one item per page, two here.
        assertEquals(2, pages.adapter!!.itemCount)
        // the first page shows the seed's first intro image, drawn in its colour
        idleUntil { (pages.getChildAt(0) as ViewGroup).imageBitmapColor() == 0xFFE53935.toInt() }
        // After the load, the saved schema lists two supported languages and the theme carries the
        // store's primary colour.
        assertEquals(2, SchemaShared(activity).getSchema().supported!!.size)
        assertEquals(0xFF1E6FD9.toInt(), AppTheme.primaryColor)

        // leaving the intro records that it was seen and opens the store
        intro.binding!!.btnSkip.performClick()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        // Skipping the intro stores is_open_intro_images as true; the branching test sets this
        // same key to reach the store theme.
        assertTrue(prefs.getBoolean("is_open_intro_images", false))
    }

    @Test
    fun aMenuThemedStoreShowsTheShellWithItsTabsAfterItsIntro() {
        // Changing themeType before launch makes the loaded store a menu store, whose shell shows
        // four bottom tabs once the intro is skipped.
        server.state.getAsJsonObject("appData").addProperty("themeType", "menu")
        val activity = launch()
        idleUntil { activity.destination() == R.id.introFragment }
        (activity.currentFragment() as IntroFragment).binding!!.btnSkip.performClick()
        idleUntil { (activity.currentFragment() as? HostStoreFragment)?.binding?.bottomNavigation?.menu?.size() == 4 }
    }

    @Test
    fun firstRunWithTwoLanguagesAsksForTheLanguageAndAppliesTheChoice() {
        // the store's languages and look, as a load before this version's first run saved them, in a new process
        SchemaShared(RuntimeEnvironment.getApplication()).setSchema(
            Gson().fromJson(server.state.get("languages"), SchemaModel::class.java)
        )
        // The saved app data is a deep copy of the seed without tabBar, so the seed that the
        // server answers with keeps its tabBar.
        prefs.edit().putString("app_data", server.state.getAsJsonObject("appData").deepCopy().apply { remove("tabBar") }.toString()).commit()
        // With a white accent, the tint assertion below passes only if the buttons take the
        // store's colour.
        AppTheme.accentColor = android.graphics.Color.WHITE
        val activity = launch()
        val splash = activity.currentFragment() as SplashFragment
        idleUntil { splash.childFragmentManager.findFragmentByTag("SelectLanguageSheetFragment") != null }
        val sheet = splash.childFragmentManager.findFragmentByTag("SelectLanguageSheetFragment") as SelectLanguageSheetFragment
        idleUntil { sheet.binding != null }
        val group = sheet.binding!!.paymentGroup
        // Reads the labels of the radio buttons in their order in the group.
        val names = (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() }
        assertEquals(listOf("العربية", "English"), names)
        // the buttons' circles in the store's colour, not white on the white sheet
        assertEquals(0xFF1E6FD9.toInt(), (group.getChildAt(0) as RadioButton).buttonTintList!!.defaultColor)

        (group.getChildAt(1) as RadioButton).performClick()
        // Submitting the second button chooses English; the sheet then lets the flow reach the
        // intro.
        sheet.binding!!.submitButton.performClick()
        idleUntil { activity.destination() == R.id.introFragment }

        // The choice shows up in three places: the saved language code, the loaded words, and a
        // left-to-right layout.
        assertEquals("en", LanguageShared(activity).getLanguage().isoCode)
        assertEquals("Skip", LanguageWordsProvider(activity).getWords()["skip"])
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.resources.configuration.layoutDirection)
    }

    @Test
    fun splashChoosesWhereToGoFromTheLoadedStore() {
        prefs.edit().putBoolean("is_first_time_153", false).commit()
        val activity = launch()
        idleUntil { activity.destination() == R.id.introFragment }

        fun destination(): AppDataType {
            // A new key on each call makes the provider build a fresh SplashViewModel, so the
            // action observed belongs to this load alone.
            val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
                .get("branch" + System.nanoTime(), SplashViewModel::class.java)
            val actions = mutableListOf<FragmentAction>()
            viewModel.action.observe(activity) { actions += it }
            viewModel.loadData()
            idleUntil { actions.isNotEmpty() }
            // single() fails if the load sends no action or more than one, so each call must yield
            // exactly one StartNavigate.
            return (actions.single() as StartNavigate).page
        }

        // Each step adds one condition and expects a new page: intro seen gives StoreTheme, a menu
        // theme gives MenuThem, forced auth gives ForceLogin, and preview with app id "0" gives
        // AppPreview.
        assertEquals(AppDataType.Intro, destination())
        prefs.edit().putBoolean("is_open_intro_images", true).commit()
        assertEquals(AppDataType.StoreTheme, destination())
        server.state.getAsJsonObject("appData").addProperty("themeType", "menu")
        assertEquals(AppDataType.MenuThem, destination())
        server.state.getAsJsonObject("setting").getAsJsonObject("auth").addProperty("forced", true)
        assertEquals(AppDataType.ForceLogin, destination())
        DebugFlags.IS_PREVIEW = true
        AppTheme.appId = "0"
        server.state.addProperty("appId", "0")
        assertEquals(AppDataType.AppPreview, destination())
    }

    @Test
    fun aStoreAnswerWithoutAppDataShowsTheRetryFormAndARetryLoadsTheStore() {
        // The removed appData is kept so that it can be put back before the retry.
        val appData = server.state.remove("appData")
        val activity = launch()
        val splash = activity.currentFragment() as SplashFragment
        idleUntil { splash.binding?.couponForm?.root?.visibility == View.VISIBLE }
        server.state.add("appData", appData)
        // This button retries the load, which now finds appData and reaches the intro.
        splash.binding!!.couponForm.btnClearCache.performClick()
        idleUntil { activity.destination() == R.id.introFragment }
    }

    @Test
    fun anErrorAnswerReachesTheActivitysErrorHandling() {
        // An app id the server doesn't match makes it answer with an error, which the activity
        // shows as a toast while staying on the splash screen.
        AppTheme.appId = "another-store"
        val activity = launch()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No store has this app id", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.splashFragment, activity.destination())
    }
}

/** The colour of the first image of a page, once its bitmap came. */
private fun ViewGroup.imageBitmapColor(): Int? =
    ((getChildAt(0) as? android.widget.ImageView)?.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)
