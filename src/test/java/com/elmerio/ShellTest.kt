package com.elmerio

import android.graphics.drawable.BitmapDrawable
import app.prefs2.CartStorage
import app.prefs2.UserShared
import app.store.lambdas.ImageSelectListener
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.models.User
import com.elmerio.muraduc.R
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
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
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
        CartStorage(RuntimeEnvironment.getApplication()).setCartId(1)
    }

    private fun openShell(): HostStoreFragment {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        return activity.currentFragment() as HostStoreFragment
    }

    @Test
    fun startReachesTheShellWithTheSeedsTabsTitleLogoAndCartCount() {
        val shell = openShell()
        val binding = shell.binding!!
        val menu = binding.bottomNavigation.menu
        assertEquals(listOf("الرئيسية", "الأقسام", "السلة", "حسابي"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals("Muraduc", binding.titleView.text.toString())
        idleUntil { binding.bottomNavigation.getBadge(R.id.cartFragment)?.number == 3 }
        idleUntil { ((binding.logoImage.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)) == 0xFFFFB300.toInt() }
    }

    @Test
    fun aTabOpensItsScreenAndTheTitleFollowsTheScreenShown() {
        val shell = openShell()
        val binding = shell.binding!!
        val inner = (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).navController
        binding.bottomNavigation.selectedItemId = R.id.settingsFragment
        idleUntil { inner.currentDestination?.id == R.id.settingsFragment }
        binding.bottomNavigation.selectedItemId = R.id.homePageFragment
        idleUntil { inner.currentDestination?.id == R.id.homePageFragment }

        // the brands chosen in the categories row title the toolbar; the offers bring the store's title back
        val row = binding.categoriesSearchView.binding.categoriesView.getChildAt(0) as ViewGroup
        idleUntil { row.childCount == 4 }
        row.getChildAt(3).performClick()
        val brandsTitle = server.state.getAsJsonObject("words").getAsJsonObject("ar").getAsJsonObject("common").getAsJsonObject("titles").get("brands").asString
        idleUntil { binding.titleView.text.toString() == brandsTitle }
        row.getChildAt(0).performClick()
        idleUntil { binding.titleView.text.toString() == "Muraduc" }
    }

    @Test
    fun aSignedInUserWithoutAUsableMobileNumberIsAskedForOne() {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        fun loadUser(token: String): List<FragmentAction> {
            UserShared(activity).setUser(User(token = token))
            val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
                .get("user" + token, HostStoreViewModel::class.java)
            val actions = mutableListOf<FragmentAction>()
            viewModel.action.observe(activity) { actions += it }
            viewModel.loadUser()
            idleUntil { UserShared(activity).getUser()?.name != null }
            return actions
        }
        assertEquals(listOf<FragmentAction>(ImageSelectListener), loadUser("token-omar"))
        assertEquals(emptyList<FragmentAction>(), loadUser("token-sara"))
        assertEquals("501234567", UserShared(activity).getUser()!!.phone!!.number)
    }
}
