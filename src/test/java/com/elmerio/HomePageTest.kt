package com.elmerio

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.sections.BannerImageView
import categoryactions.CategoriesLoadedAction
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.HomePageModel
import com.elmerio.muraduc.R
import com.google.gson.JsonArray
import homeactions.HomePageItemsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ui.HomePageAdapter
import viewmodel.FragmentAction

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePageTest : AppTestSupport() {

    @Before
    fun returningDevice() {
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    private fun openHomePage(): Pair<HostStoreFragment, HomePageFragment> {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        lateinit var home: HomePageFragment
        idleUntil {
            home = shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!.childFragmentManager.primaryNavigationFragment as? HomePageFragment
                ?: return@idleUntil false
            (home.binding!!.recyclerView.adapter as HomePageAdapter).items.isNotEmpty()
        }
        return shell to home
    }

    @Test
    fun theStartOpensTheHomePageWithTheStoresSectionsInOrderAndTheOffersFirstInTheCategories() {
        val (shell, home) = openHomePage()
        val sections = (home.binding!!.recyclerView.adapter as HomePageAdapter).items
        assertEquals(server.state.getAsJsonArray("homePage").map { it.asJsonObject.get("type").asString }, sections.map { it.type!!.name })
        assertEquals(HomePageModel.ComponentType.values().toSet(), sections.map { it.type }.toSet())
        // the products of a section come from the store: its category's, its own ids in their order, the most ordered
        assertEquals(listOf(101L, 102L), sections[4].settings.products.map { it.id })
        assertEquals(listOf(103L, 101L, 104L), sections[5].settings.products.map { it.id })
        assertEquals(listOf(101L, 103L, 102L), sections[6].settings.products.map { it.id })
        val row = shell.binding!!.categoriesSearchView.binding.categoriesView.getChildAt(0) as android.view.ViewGroup
        idleUntil { row.childCount > 0 }
        val offers = server.state.getAsJsonObject("words").getAsJsonObject("ar").get("storeMoreOffersTitle").asString
        assertEquals(listOf(offers, "Dresses", "Shoes", "Brands"), (0 until row.childCount).map { (row.getChildAt(it) as android.widget.TextView).text.toString() })
    }

    @Test
    fun aBannerWithAnExternalLinkOpensIt() {
        val (_, home) = openHomePage()
        val list = home.binding!!.recyclerView
        val banner = (0 until list.childCount).map { list.getChildAt(it) }.first { it is BannerImageView }
        banner.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://muraduc.example/summer", opened.dataString)
    }

    @Test
    fun pullToRefreshAsksTheStandInAgain() {
        val (_, home) = openHomePage()
        assertEquals(1, server.hits["/store/v1/home-page"])
        val swipe = home.binding!!.swipeRefresh
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        idleUntil { server.hits["/store/v1/home-page"] == 2 && !swipe.isRefreshing }
    }

    @Test
    fun withNoCategoriesTheRowGetsNoAction() {
        server.state.add("categories", JsonArray())
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory).get(HomePageViewModel::class.java)
        val actions = mutableListOf<FragmentAction>()
        viewModel.action.observe(activity) { actions += it }
        idleUntil { server.hits["/store/v1/categories"] == 2 && actions.any { it is HomePageItemsAction } }
        assertTrue(actions.none { it is CategoriesLoadedAction })
    }
}
