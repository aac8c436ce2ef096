/*
 * Checks the store shell that HostStoreFragment hosts: its bottom tabs, toolbar title and logo,
 * cart badge, back handling, search and QR buttons, the ads on the payment sheet, its layout
 * direction, and the mobile-number prompt that HostStoreViewModel raises. Each test launches the
 * activity, through openShell or launch directly, and waits until its destination is the shell. It
 * then drives either the shell's own views or the inner NavController that inner() returns, and it
 * checks the current destination after each step. The @Before hook marks the first run and the
 * intro as done and stores cart id 1, so the cart badge and the cart tab have a cart to load.
 */
package com.elmerio

import android.graphics.drawable.BitmapDrawable
import app.prefs2.CartStorage
import app.prefs2.UserShared
import app.store.lambdas.MobileNumberRequired
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.models.User
import com.elmerio.muraduc.R
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import viewmodel.FragmentAction

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellTest : AppTestSupport() {

    /** A returning device: the first run and the intro are behind it, and it holds the seed's cart. */
    @Before
    fun returningDevice() {
        // commit() writes synchronously so both flags hold before launch.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
        CartStorage(RuntimeEnvironment.getApplication()).setCartId(1)
    }

    /**
     * Gives tests the inner NavController of a shell; the cast fails if the fragment in
     * nav_host_store is not a NavHostFragment.
     */
    private fun HostStoreFragment.inner() = (childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).navController

    private fun openShell(): HostStoreFragment {
        val activity = launch()
        // The shell is cast only once the activity's destination is the shell.
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        return activity.currentFragment() as HostStoreFragment
    }

    @Test
    fun startReachesTheShellWithTheSeedsTabsTitleLogoAndCartCount() {
        val shell = openShell()
        val binding = shell.binding!!
        val menu = binding.bottomNavigation.menu
        // The tab titles are read from the menu in item order.
        assertEquals(listOf("الرئيسية", "الأقسام", "السلة", "حسابي"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals("Muraduc", binding.titleView.text.toString())
        // The badge is set after the seeded cart loads, hence the wait; the seed's cart holds
        // three items.
        idleUntil { binding.bottomNavigation.getBadge(R.id.cartFragment)?.number == 3 }
        // The logo is checked through its decoded bitmap's top-left pixel against the expected
        // colour value, which can only match once the image has loaded.
        idleUntil { ((binding.logoImage.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)) == 0xFFFFB300.toInt() }
    }

    @Test
    fun aTabOpensItsScreenAndTheTitleFollowsTheScreenShown() {
        val shell = openShell()
        val binding = shell.binding!!
        // Tab selection is verified through this controller's current destination.
        val inner = (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).navController
        binding.bottomNavigation.selectedItemId = R.id.settingsFragment
        idleUntil { inner.currentDestination?.id == R.id.settingsFragment }
        binding.bottomNavigation.selectedItemId = R.id.homePageFragment
        idleUntil { inner.currentDestination?.id == R.id.homePageFragment }

        // the brands chosen in the categories row title the toolbar; the offers bring the store's title back
        val row = binding.categoriesSearchView.binding.categoriesView.getChildAt(0) as ViewGroup
        idleUntil { row.childCount == 4 }
        row.getChildAt(3).performClick()
        // The brands title is read from the server's Arabic words under common.titles.brands, so
        // the check follows whatever the seed holds.
        val brandsTitle = server.state.getAsJsonObject("words").getAsJsonObject("ar").getAsJsonObject("common").getAsJsonObject("titles").get("brands").asString
        idleUntil { binding.titleView.text.toString() == brandsTitle }
        row.getChildAt(0).performClick()
        idleUntil { binding.titleView.text.toString() == "Muraduc" }
        // chosen again, the brands title it again; back on the home page from another screen, the store's title shows
        row.getChildAt(3).performClick()
        idleUntil { binding.titleView.text.toString() == brandsTitle }
        // The offers are chosen before leaving the tab, so the return can be checked against the
        // store's own title.
        row.getChildAt(0).performClick()
        binding.bottomNavigation.selectedItemId = R.id.settingsFragment
        idleUntil { inner.currentDestination?.id == R.id.settingsFragment }
        // A back press from a tab screen returns to home, and the wait requires HomePageFragment
        // to be resumed.
        shell.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { (shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!.childFragmentManager.primaryNavigationFragment as? com.elmerio.features.store.homePage.HomePageFragment)?.isResumed == true }
        assertEquals("Muraduc", binding.titleView.text.toString())
    }

    @Test
    fun aSignedInUserWithoutAUsableMobileNumberIsAskedForOne() {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        // Each call stores a user holding only a token and fetches a HostStoreViewModel under a
        // key built from that token, so every call gets a fresh view model rather than the
        // previous one.
        fun loadUser(token: String): List<FragmentAction> {
            UserShared(activity).setUser(User(token = token))
            val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
                .get("user" + token, HostStoreViewModel::class.java)
            val actions = mutableListOf<FragmentAction>()
            // Collects every action the view model posts while the activity is alive.
            viewModel.action.observe(activity) { actions += it }
            viewModel.loadUser()
            // The wait ends once the stored user has gained a name, that is, once loadUser has
            // saved the server's profile.
            idleUntil { UserShared(activity).getUser()?.name != null }
            return actions
        }
        // The first token's customer lacks a usable mobile number, so MobileNumberRequired is
        // posted once; the second token's customer has one, so nothing is posted.
        assertEquals(listOf<FragmentAction>(MobileNumberRequired), loadUser("token-omar"))
        assertEquals(emptyList<FragmentAction>(), loadUser("token-sara"))
        // The second customer's saved phone number comes from the server's profile.
        assertEquals("501234567", UserShared(activity).getUser()!!.phone!!.number)
    }

    @Test
    fun backOnAStoreScreenReturnsToTheOneBeforeThroughTheToolbarsArrowOrTheBackKey() {
        val shell = openShell()
        val inner = shell.inner()
        val toolbar = shell.binding!!.toolbar
        // Stacks a category screen and then a brand details screen above home.
        inner.navigate(R.id.action_global_productsCategoryFragment, productscategory.ProductsCategoryArgs.create("Dresses", "11", null))
        inner.navigate(R.id.action_global_brandDetailsFragment, androidx.core.os.bundleOf("brand_id" to "7"))
        idleUntil { inner.currentDestination?.id == R.id.brandDetailsFragment }
        // Away from home the toolbar shows a navigation arrow.
        assertNotNull(toolbar.navigationIcon)
        shell.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { inner.currentDestination?.id == R.id.productsCategoryFragment }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // The toolbar's arrow, found as its ImageButton child, takes the category screen back to
        // home.
        idleUntil { inner.currentDestination?.id == R.id.homePageFragment }
        // On home the arrow is gone and the activity keeps running, so both back steps stayed
        // inside the store graph.
        assertNull(toolbar.navigationIcon)
        assertFalse(shell.requireActivity().isFinishing)
        // a tab's screen goes back to the home page, and the tabs show it
        shell.binding!!.bottomNavigation.selectedItemId = R.id.settingsFragment
        idleUntil { inner.currentDestination?.id == R.id.settingsFragment }
        shell.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { inner.currentDestination?.id == R.id.homePageFragment }
        // The tab bar's selection follows the return to home.
        assertEquals(R.id.homePageFragment, shell.binding!!.bottomNavigation.selectedItemId)
    }

    @Test
    fun theQrButtonAsksForTheCameraFirstAndASearchResultOpensItsProduct() {
        val shell = openShell()
        val search = shell.binding!!.categoriesSearchView.binding.customSearchView
        search.binding.etSearch.setText("linen")
        search.binding.ivSearch.performClick()
        // The results appear in the search view's own list.
        idleUntil { search.binding.list.childCount > 0 }
        search.binding.list.getChildAt(0).performClick()
        val inner = shell.inner()
        idleUntil { inner.currentDestination?.id == R.id.productDetailsFragment }
        // The first result passes product 101 to the details screen as a Parcelable argument.
        assertEquals(101L, inner.currentBackStackEntry!!.arguments!!.getParcelable<com.elmerio.models.ProductDetails>("product")!!.id)
        inner.popBackStack()
        search.binding.btnQrCode.performClick()
        // The first tap on the QR button only asks for the camera permission.
        assertTrue(shadowOf(shell.requireActivity()).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        // without the camera the scan stays closed; once it is granted, the button opens the scan
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Without the permission granted, the tap leaves the destination unchanged.
        assertTrue(inner.currentDestination?.id != R.id.qrCodeFragment)
        // With the camera granted, the next check succeeds, so the second tap opens the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        search.binding.btnQrCode.performClick()
        idleUntil { inner.currentDestination?.id == R.id.qrCodeFragment }
    }

    @Test
    fun theStoresAdsShowAboveThePaymentPageAndATapOpensTheirLink() {
        val shell = openShell()
        shell.binding!!.bottomNavigation.selectedItemId = R.id.cartFragment
        val host = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        // Waits for both the cart model and the ads stored under app_ads, so the payment sheet
        // opens with ads to show.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.cartModel != null && prefs.contains("app_ads") }
        val cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        // Completing the order opens the payment sheet in the cart's child fragment manager.
        cart.binding!!.cartAddons.binding.btnCompleteOrder.performClick()
        idleUntil { (cart.childFragmentManager.findFragmentByTag("PaymentSheetFragment") as? PaymentSheetFragment)?.binding != null }
        val ads = (cart.childFragmentManager.findFragmentByTag("PaymentSheetFragment") as PaymentSheetFragment).binding!!.adsView
        // The seed holds one ad, so the view holds one image.
        assertEquals(1, ads.childCount)
        (ads.getChildAt(0) as ImageView).performClick()
        // The tap starts an ACTION_VIEW intent, which the shadow application records as its next
        // started activity.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://muraduc.example/offers", opened.dataString)
    }

    @Test
    fun theStoresArabicLaysTheShellOutRightToLeft() {
        // a first run: the store's language, Arabic, is applied
        prefs.edit().remove("is_first_time_153").commit()
        val shell = openShell()
        assertEquals(View.LAYOUT_DIRECTION_RTL, shell.binding!!.root.layoutDirection)
        // started again on a device in English, the store's language keeps its direction
        RuntimeEnvironment.setQualifiers("+en")
        // Sets the JVM's default locale to English as well as the Android qualifiers.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH)
        assertEquals(View.LAYOUT_DIRECTION_RTL, launch().resources.configuration.layoutDirection)
    }
}
