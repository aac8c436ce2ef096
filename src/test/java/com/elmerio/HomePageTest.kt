/*
 * Checks the store's home page. It covers that the sections follow the seed's order and cover
 * every component type, that a section of an unknown type or with missing settings leaves the
 * others shown, and how banners, slider photos, square photos and product rows behave. It also
 * checks that pull to refresh reloads changed sections, and that with no categories the view model
 * sends no categories action. openHomePage launches to the shell and waits until the inner host's
 * primary fragment is a home page with items. section() scrolls to a section and waits for its
 * holder to bind. Tests edit server.state before launching, and server.hits counts the requests
 * made to each path.
 */
package com.elmerio

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.sections.BannerImageView
import app.home.sections.CountdownSectionHolder
import app.home.sections.FeaturesSectionHolder
import app.home.sections.ImageTextPlaceholderView
import app.home.sections.ProductsRowSectionHolder
import app.home.sections.SliderSectionHolder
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

    /**
     * Sets the same returning-device flags as the other test classes so that launch reaches the
     * store shell. commit applies them before launch.
     */
    @Before
    fun returningDevice() {
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    /**
     * Waits in two stages: first the activity reaching the shell, then the inner host's primary
     * fragment being a HomePageFragment whose adapter has items. Returns both, because some tests
     * also read the shell's title and categories row.
     */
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

    /** The holder of the home page's section of [type], once shown. */
    private inline fun <reified T> HomePageFragment.section(type: HomePageModel.ComponentType): T {
        val list = binding!!.recyclerView
        val index = (list.adapter as HomePageAdapter).items.indexOfFirst { it.type == type }
        list.scrollToPosition(index)
        idleUntil { list.findViewHolderForAdapterPosition(index) is T }
        return list.findViewHolderForAdapterPosition(index) as T
    }

    @Test
    fun theStartOpensTheHomePageWithTheStoresSectionsInOrderAndTheOffersFirstInTheCategories() {
        val (shell, home) = openHomePage()
        val sections = (home.binding!!.recyclerView.adapter as HomePageAdapter).items
        // The section type names have to match the seed's type strings one for one and in order.
        // The set check then shows every ComponentType appears at least once.
        assertEquals(server.state.getAsJsonArray("homePage").map { it.asJsonObject.get("type").asString }, sections.map { it.type!!.name })
        assertEquals(HomePageModel.ComponentType.values().toSet(), sections.map { it.type }.toSet())
        // the products of a section come from the store: its category's, its own ids in their order, the most ordered
        assertEquals(listOf(101L, 102L), sections[4].settings.products.map { it.id })
        assertEquals(listOf(103L, 101L, 104L), sections[5].settings.products.map { it.id })
        assertEquals(listOf(101L, 103L, 102L), sections[6].settings.products.map { it.id })
        // The shell's category row is the first child of categoriesView. It fills after the
        // categories load, so the wait precedes the read.
        val row = shell.binding!!.categoriesSearchView.binding.categoriesView.getChildAt(0) as android.view.ViewGroup
        idleUntil { row.childCount > 0 }
        val offers = server.state.getAsJsonObject("words").getAsJsonObject("ar").get("storeMoreOffersTitle").asString
        // The offers entry, titled from the store's Arabic words, comes before the categories in
        // seed order.
        assertEquals(listOf(offers, "Dresses", "Shoes", "Brands"), (0 until row.childCount).map { (row.getChildAt(it) as android.widget.TextView).text.toString() })
    }

    @Test
    fun aSectionOfAnUnknownTypeAndACounterWithoutItsEndLeaveTheOtherSectionsShown() {
        val sections = server.state.getAsJsonArray("homePage")
        // Removes endsInHours from section 9 and appends a section whose type, Poll, is not a
        // known component type.
        sections[9].asJsonObject.getAsJsonObject("settings").remove("endsInHours")
        sections.add(com.google.gson.JsonParser.parseString("""{"id": "s13", "type": "Poll", "settings": {}}"""))
        val (_, home) = openHomePage()
        val list = home.binding!!.recyclerView
        // Thirteen rows means the unknown section kept its place instead of being dropped or
        // stopping the list.
        assertEquals(13, list.adapter!!.itemCount)
        val counter = home.section<CountdownSectionHolder>(HomePageModel.ComponentType.SpecialOfferCounter)
        // The counter without its end still binds its title.
        assertEquals("The sale ends in", counter.binding.tvTitle.text.toString())
        list.scrollToPosition(12)
        // Getting a holder at the last position shows that the unknown section binds without
        // failing.
        idleUntil { list.findViewHolderForAdapterPosition(12) != null }
    }

    @Test
    fun aBannerWithAnExternalLinkOpensIt() {
        val (_, home) = openHomePage()
        val list = home.binding!!.recyclerView
        // The banner is searched for only among the laid-out children, so it has to be within the
        // first rows on screen.
        val banner = (0 until list.childCount).map { list.getChildAt(it) }.first { it is BannerImageView }
        banner.performClick()
        // Robolectric records the started activity instead of opening a browser. The banner's link
        // arrives as an ACTION_VIEW intent with the banner's URL as data.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://muraduc.example/summer", opened.dataString)
    }

    @Test
    fun aSliderPhotoOpensItsOwnLinkUnderItsNameAndTheSquarePhotosShowTheirCountOfColumns() {
        val (shell, home) = openHomePage()
        // "triple"
        val squares = home.section<FeaturesSectionHolder>(HomePageModel.ComponentType.SquarePhotos)
        // The seed's triple setting gives a staggered grid of three spans.
        assertEquals(3, (squares.binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount)
        // each photo is sized for three a row, not for one
        val photo = squares.binding.recyclerView.let { photos -> idleUntil { photos.childCount > 0 && photos.getChildAt(0).width > 0 }; photos.getChildAt(0) }
        assertTrue(photo.height < photo.width * 2)
        // a products row's cells are the slider's, so the next products show beside the first
        val row = home.section<ProductsRowSectionHolder>(HomePageModel.ComponentType.ProductsSlider).binding.rvProducts
        idleUntil { row.childCount > 0 && row.getChildAt(0).width > 0 }
        assertTrue(row.getChildAt(0).width < row.width)
        // the photos show in the store's order: the first shown is the category Dresses'
        val slider = home.section<SliderSectionHolder>(HomePageModel.ComponentType.PhotosSlider).binding.recyclerView
        idleUntil { slider.findViewHolderForAdapterPosition(0) != null }
        slider.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val store = (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).navController
        idleUntil { store.currentDestination?.id == R.id.productsCategoryFragment }
        // The photo's link carries category_id 11, and the shell's title then changes to that
        // category's name.
        assertEquals("11", store.currentBackStackEntry!!.arguments!!.getString("category_id"))
        idleUntil { shell.binding!!.titleView.text.toString() == "Dresses" }
    }

    @Test
    fun pullToRefreshShowsTheStoresChangedSections() {
        val (_, home) = openHomePage()
        // The first load made exactly one home-page request, so the refresh has to make the
        // second.
        assertEquals(1, server.hits["/store/v1/home-page"])
        fun promotion() = (home.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView as? ImageTextPlaceholderView)?.titleView?.text?.toString()
        idleUntil { promotion() == "Offers of the week" }
        val sections = server.state.getAsJsonArray("homePage")
        // Changes the first section's link label and cuts section 5's productIds to 102 alone. The
        // page only shows these changes if it reloads.
        sections[0].asJsonObject.getAsJsonObject("settings").getAsJsonObject("link").addProperty("label", "Fresh offers")
        sections[5].asJsonObject.getAsJsonObject("settings").add("productIds", JsonArray().apply { add(102) })
        val swipe = home.binding!!.swipeRefresh
        // Reads SwipeRefreshLayout's private mListener by reflection and calls it, in place of the
        // swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // Waits for the second request and for the refresh indicator to stop before checking the
        // new content.
        idleUntil { server.hits["/store/v1/home-page"] == 2 && !swipe.isRefreshing }
        idleUntil { promotion() == "Fresh offers" }
        // section() is called inside the wait, so each check scrolls to the slider again and reads
        // the holder that is bound at that time.
        idleUntil { home.section<ProductsRowSectionHolder>(HomePageModel.ComponentType.ProductsSlider).adapter.items.map { it.id } == listOf(102L) }
    }

    @Test
    fun withNoCategoriesTheRowGetsNoAction() {
        // An empty categories array replaces the seed's categories before launch.
        server.state.add("categories", JsonArray())
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        // Takes HomePageViewModel from the activity's ViewModelStore and observes its actions with
        // the activity as owner.
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory).get(HomePageViewModel::class.java)
        val actions = mutableListOf<FragmentAction>()
        viewModel.action.observe(activity) { actions += it }
        // Waits for two categories requests and for a HomePageItemsAction, so the loads have run
        // before the absence of CategoriesLoadedAction is checked.
        idleUntil { server.hits["/store/v1/categories"] == 2 && actions.any { it is HomePageItemsAction } }
        assertTrue(actions.none { it is CategoriesLoadedAction })
    }
}
