package com.elmerio

import androidx.lifecycle.ViewModelProvider
import categoryactions.CategoriesLoadedAction
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.HomePageModel
import com.google.gson.JsonArray
import homeactions.HomePageItemsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import viewmodel.FragmentAction

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePageTest : AppTestSupport() {

    /** A home page view model built by the app's own factory, with what it tells its screen. */
    private fun homePageActions(): MutableList<FragmentAction> {
        val activity = launch()
        idleUntil { activity.destination() == com.elmerio.muraduc.R.id.introFragment }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(HomePageViewModel::class.java)
        val actions = mutableListOf<FragmentAction>()
        viewModel.action.observe(activity) { actions += it }
        idleUntil { server.hits["/store/v1/categories"] == 1 && actions.any { it is HomePageItemsAction } }
        return actions
    }

    @Test
    fun theHomePageSectionsComeInTheStoresOrderAndTheCategoriesStartWithOffers() {
        val actions = homePageActions()
        val sections = actions.filterIsInstance<HomePageItemsAction>().single().items!!
        assertEquals(server.state.getAsJsonArray("homePage").map { it.asJsonObject.get("type").asString }, sections.map { it.type!!.name })
        assertEquals(HomePageModel.ComponentType.values().toSet(), sections.map { it.type }.toSet())
        // the products of a section come from the store: its category's, its own ids in their order, the most ordered
        assertEquals(listOf(101L, 102L), sections[4].settings.products.map { it.id })
        assertEquals(listOf(103L, 101L, 104L), sections[5].settings.products.map { it.id })
        assertEquals(listOf(101L, 103L, 102L), sections[6].settings.products.map { it.id })
        idleUntil { actions.any { it is CategoriesLoadedAction } }
        val categories = actions.filterIsInstance<CategoriesLoadedAction>().single().categories
        assertEquals(listOf("offers", "11", "12", "brands"), categories.map { it.id })
    }

    @Test
    fun withNoCategoriesTheRowGetsNoAction() {
        server.state.add("categories", JsonArray())
        val actions = homePageActions()
        assertTrue(actions.none { it is CategoriesLoadedAction })
    }
}
