package com.elmerio

import androidx.lifecycle.ViewModelProvider
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.models.Brand
import com.google.gson.JsonObject
import hi.BrandsLoadedAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import viewmodel.FragmentAction

/**
 * The brands screen through its view model, built by the app's own factory once the app has
 * started: the store shell can't show the brands screen yet, as its start screen (the home page)
 * is not in this build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrandsTest : AppTestSupport() {

    private lateinit var viewModel: BrandsViewModel
    private val actions = mutableListOf<FragmentAction>()

    private fun start() {
        val activity = launch()
        idleUntil { activity.destination() == com.elmerio.muraduc.R.id.introFragment }
        viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory).get(BrandsViewModel::class.java)
        viewModel.action.observe(activity) { actions += it }
    }

    /** The names of the brands that a search for [text] brings, its [page]. */
    private fun search(text: String, page: Int = 1): List<String?> {
        val before = actions.size
        viewModel.searchBrands(text, page)
        idleUntil { actions.drop(before).any { it is BrandsLoadedAction } }
        return actions.drop(before).filterIsInstance<BrandsLoadedAction>().single().brands.map { (it as Brand).name }
    }

    @Test
    fun theListShowsTheStoresBrandsAndASearchShowsTheMatchingOnes() {
        start()
        assertEquals(server.state.getAsJsonArray("brands").map { it.asJsonObject.get("name").asString }, search(""))
        assertEquals(listOf("Sahara"), search("sa"))
        assertEquals(emptyList<String>(), search("zz"))
    }

    @Test
    fun aLongListComesInPagesUntilTheLastAndANewSearchStartsAtTheFirst() {
        val brands = server.state.getAsJsonArray("brands")
        for (id in 1..10) brands.add(JsonObject().apply { addProperty("id", 300 + id); addProperty("name", "Brand $id") })
        start()
        assertEquals(12, search("").size)
        assertFalse(viewModel.hasLoaded)
        // the grid's scroll listener asks for the next page so
        assertEquals(listOf("Brand 9", "Brand 10"), search("", viewModel.pagination.currentPage + 1))
        assertTrue(viewModel.hasLoaded)
        // a new search starts again from its first page
        assertEquals(listOf("Sahara"), search("sa"))
        assertEquals(1, viewModel.pagination.currentPage)
    }
}
