/*
 * Drives the blog and brand screens through real taps and waits, checking what they show against
 * the server's JSON state, which some tests change before launch. Each test opens the home page
 * through the store shell and then finds the screen it wants as the primary navigation fragment of
 * the shell's nested NavHostFragment. Helpers wait with idleUntil instead of asserting at once,
 * because loads finish on network threads. Lists are measured and laid out by hand so that their
 * cells exist to be read or tapped.
 */
package com.elmerio

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandInfoView
import app.brands.SmallBrandCellView
import androidx.appcompat.widget.ActionMenuView
import com.google.gson.JsonObject
import app.home.sections.CategoriesSectionHolder
import app.product.ProductCellView2
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel
import com.elmerio.muraduc.R
import blog.BlogArticlesAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ui.HomePageAdapter

/** The blog (its list, an article, a tag's articles) and a brand's page, reached from the home page as a user does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlogsAndBrandTest : AppTestSupport() {

    /**
     * Set by openHomePage; screen() and the title and badge checks read it, so any helper that
     * calls screen() needs openHomePage to have run first, or the lateinit read throws.
     */
    private lateinit var shell: HostStoreFragment

    @Before
    fun returningDevice() {
        // These two flags mark the first run and the intro as done, so launch goes straight to the
        // store shell instead of the intro; commit writes them before launch reads them.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    /**
     * Two waits: first for navigation to reach the shell, then for the home page's adapter to hold
     * items, so callers can index into its sections at once.
     */
    private fun openHomePage(): HomePageFragment {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        shell = activity.currentFragment() as HostStoreFragment
        lateinit var home: HomePageFragment
        idleUntil {
            // While the home page is not yet the primary fragment, the cast gives null and the
            // wait tries again instead of failing.
            home = screen() as? HomePageFragment ?: return@idleUntil false
            (home.binding!!.recyclerView.adapter as HomePageAdapter).items.isNotEmpty()
        }
        return home
    }

    /**
     * The shell has its own NavHostFragment under nav_host_store, and the screen shown is that
     * host's primary navigation fragment, which can be null between transactions.
     */
    private fun screen(): Fragment? =
        (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> awaitScreen(): T {
        // Reified, so the is-check works on T. It also waits for the view, because callers read
        // the binding right away and a fragment can be primary before its view exists.
        idleUntil { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    /** The home page's blog section. */
    private fun blogSection(home: HomePageFragment): CategoriesSectionHolder {
        val list = home.binding!!.recyclerView
        // This relies on the seeded home page having a Blogs section; with none, indexOfFirst
        // gives -1 and the wait below times out.
        val index = (list.adapter as HomePageAdapter).items.indexOfFirst { it.type == HomePageModel.ComponentType.Blogs }
        // An off-screen section has no view holder until the list scrolls it into layout.
        list.scrollToPosition(index)
        idleUntil { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index) as CategoriesSectionHolder
    }

    private fun RecyclerView.shown(): List<String> {
        // A condition that always holds runs the main looper once, so pending adapter updates post
        // before the list is laid out.
        idleUntil { true }
        // An exact 1080×4000 measure and layout makes the list bind its cells even when the test
        // window has not laid it out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // Each cell's text comes from its auto_text_view or, for a bare TextView cell, from the
        // cell itself; a cell with neither gives the string "null".
        return (0 until childCount).map { getChildAt(it) }.map { cell ->
            cell.findViewById<TextView>(R.id.auto_text_view)?.text?.toString() ?: (cell as? TextView)?.text.toString()
        }
    }

    /**
     * Names of the items the adapter holds right now, in order.
     */
    private fun BlogArticlesAdapter.names() = snapshot().items.map { it.name }

    @Test
    fun theBlogsScreenListsTheArticlesAPageAtATimeUnderItsTabsTitleAndATabShowsItsCategorys() {
        // This adds a Blogs tab to the seeded tab bar before launch, so the shell has a tab whose
        // text becomes the blog list's title, as checked below.
        server.state.getAsJsonObject("appData").getAsJsonObject("tabBar").getAsJsonArray("tabs")
            .add(JsonObject().apply { addProperty("type", "Blogs"); addProperty("text", "المدونة") })
        // The section's show-all button opens the full blog list.
        blogSection(openHomePage()).binding.tvShowAll.performClick()
        val blogs = awaitScreen<BlogsFragment>()
        idleUntil { shell.binding!!.titleView.text.toString() == "المدونة" }
        val adapter = blogs.binding!!.list.adapter as BlogArticlesAdapter
        // two articles a page: the second page comes after the first
        idleUntil { adapter.itemCount == 3 }
        assertEquals(listOf("How to choose a dress", "Caring for leather", "Evening colours"), adapter.names())
        val tabs = blogs.binding!!.tabLayout
        // the blog's tab title, all, then the categories
        idleUntil { tabs.tabCount == 4 }
        // Tabs 2 and 3 are the categories, since tab 0 holds the blog's title and tab 1 is "all".
        assertEquals(listOf("Style", "Care"), (2..3).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        // Choosing the second category reloads the list with that category's articles only, so
        // three items become one.
        tabs.getTabAt(3)!!.select()
        idleUntil { adapter.itemCount == 1 }
        assertEquals(listOf("Caring for leather"), adapter.names())
    }

    @Test
    fun anArticleOfTheHomePageShowsWithItsRelatedArticlesAndTagsAndIsShared() {
        val section = blogSection(openHomePage())
        idleUntil { section.binding.rvProducts.childCount > 0 }
        // The first cell of the section's horizontal list opens the first seeded article.
        section.binding.rvProducts.getChildAt(0).performClick()
        val article = awaitScreen<BlogArticleFragment>()
        val binding = article.binding!!
        idleUntil { binding.titleText.text.toString() == "How to choose a dress" }
        // the article titles the shell, not the home page before it
        assertEquals("How to choose a dress", shell.binding!!.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.tvAuthorName.visibility)
        idleUntil { binding.relatedList.adapter?.itemCount == 1 }
        // The tags are read right after the related list arrives, with no wait of their own.
        assertEquals(2, binding.tagsList.adapter!!.itemCount)

        // the shell's toolbar shows the article's share button, which shares its link
        val toolbar = shell.binding!!.toolbar
        // The menu fills once the article screen sets up the shell's toolbar; the tap below goes
        // to the single item of the only ActionMenuView.
        idleUntil { toolbar.menu.size() == 1 }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ActionMenuView>().single().getChildAt(0).performClick()
        // The share starts a chooser, and the shared text is in the intent it wraps as
        // EXTRA_INTENT.
        val shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        assertEquals("https://muraduc.example/blog/501", (shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        // a related article opens in its turn
        binding.relatedList.shown()
        // shown() above lays out the related list, so child 0 exists to tap.
        binding.relatedList.getChildAt(0).performClick()
        // Only a new article screen shows the related article's title, which proves the tap
        // navigated.
        idleUntil { (screen() as? BlogArticleFragment)?.binding?.titleText?.text?.toString() == "Evening colours" }
    }

    @Test
    fun aTagOfAnArticleListsTheArticlesWithIt() {
        val section = blogSection(openHomePage())
        idleUntil { section.binding.rvProducts.childCount > 0 }
        section.binding.rvProducts.getChildAt(0).performClick()
        val tags = awaitScreen<BlogArticleFragment>().binding!!.tagsList
        // Both tags must arrive before the list is laid out; tapping the first one opens the tag's
        // article list.
        idleUntil { tags.adapter?.itemCount == 2 }
        tags.shown()
        tags.getChildAt(0).performClick()
        val byTag = awaitScreen<BlogsByTagFragment>()
        val adapter = byTag.binding!!.list.adapter as BlogArticlesAdapter
        idleUntil { adapter.itemCount == 2 }
        // Two of the three seeded articles carry this tag.
        assertEquals(listOf("How to choose a dress", "Evening colours"), adapter.names())
        // the tag's name titles the shell, not the article's
        assertEquals("Dresses", shell.binding!!.titleView.text.toString())
    }

    /** The home page's brands list, once its brands show. */
    private fun openBrands(): com.elmerio.features.store.brands.BrandsFragment {
        val home = openHomePage()
        // The first child of the shell's categories strip is a row whose fourth cell opens the
        // brands. The row fills asynchronously, so the test waits for four cells.
        val row = shell.binding!!.categoriesSearchView.binding.categoriesView.getChildAt(0) as android.view.ViewGroup
        idleUntil { row.childCount == 4 }
        row.getChildAt(3).performClick()
        // The brands show inside the home page in brand_container, not as a navigation screen, so
        // they are found through the home page's child fragment manager.
        idleUntil { home.childFragmentManager.findFragmentById(R.id.brand_container)?.view != null }
        val brands = home.childFragmentManager.findFragmentById(R.id.brand_container) as com.elmerio.features.store.brands.BrandsFragment
        val brandsList = brands.binding!!.recyclerView
        // All four seeded brands are loaded, and at least one cell is laid out so a caller can tap
        // it.
        idleUntil { brandsList.adapter!!.itemCount == 4 && brandsList.childCount > 0 }
        return brands
    }

    /** The home page's brands list, then its first brand's page. */
    private fun openFirstBrand(): BrandDetailsFragment {
        // awaitScreen takes its type, BrandDetailsFragment, from the return type.
        openBrands().binding!!.recyclerView.getChildAt(0).performClick()
        return awaitScreen()
    }

    @Test
    fun theBrandsTabsShowTheBrandsInLargeOrSmallCells() {
        val brands = openBrands().binding!!
        // The second tab switches to small cells, and the adapter still holds all four brands.
        brands.tabView.getChildAt(1).performClick()
        idleUntil { brands.recyclerView.childCount > 0 && brands.recyclerView.getChildAt(0) is SmallBrandCellView }
        assertEquals(4, brands.recyclerView.adapter!!.itemCount)
        brands.tabView.getChildAt(0).performClick()
        idleUntil { brands.recyclerView.childCount > 0 && brands.recyclerView.getChildAt(0) !is SmallBrandCellView }
    }

    @Test
    fun aBrandOfTheBrandsListShowsItsPageAndItsProductsGoInTheCart() {
        // The device holds seed cart 1, so the add goes into it.
        app.prefs2.CartStorage(RuntimeEnvironment.getApplication()).setCartId(1)
        val page = openFirstBrand()
        val grid = page.binding!!.recyclerView
        // the brand's header, then its products
        idleUntil { grid.adapter!!.itemCount == 3 }
        // Laid out so the header and product cells can be read.
        grid.shown()
        val header = grid.getChildAt(0) as BrandInfoView
        assertEquals("Dresses and evening wear by a Riyadh house.", header.binding.tvBrandDescription.text.toString())
        // The two cells after the header are product cells.
        assertEquals(2, (1 until grid.childCount).count { grid.getChildAt(it) is ProductCellView2 })

        (grid.getChildAt(1) as ProductCellView2).btnAddToCart!!.performClick()
        // This reads product 101's quantity in cart 1 from the server at each call; the seed holds
        // 2, so one tap makes 3. The badge then counts 3 + 1 = 4.
        val line = { server.state.getAsJsonObject("carts").getAsJsonObject("1").getAsJsonArray("items")
            .first { it.asJsonObject.get("productId").asLong == 101L }.asJsonObject.get("quantity").asInt }
        idleUntil { line() == 3 }
        // the shell's cart badge counts it; a guest's heart asks for the sign-in
        idleUntil { shell.binding!!.bottomNavigation.getBadge(R.id.cartFragment)?.number == 4 }
        (grid.getChildAt(1) as ProductCellView2).findViewById<View>(R.id.btn_like).performClick()
        // A guest's like leads to the login sheet destination.
        idleUntil { (shell.requireActivity() as com.elmerio.features.mainActivity.MainActivity).destination() == R.id.hostLoginSheetFragment }
    }

    @Test
    fun aBrandWithManyProductsShowsThemAPageAtATimeAsItsGridScrolls() {
        val products = server.state.getAsJsonArray("products")
        // Twelve copies of the first product, with ids 901 to 912. With the brand's 2 products
        // that makes 14: the first page shows 12 plus the header (13), and the next page shows all
        // 14 plus the header (15).
        for (id in 1..12) products.add(products[0].deepCopy().asJsonObject.apply { addProperty("id", 900 + id) })
        val grid = openFirstBrand().binding!!.recyclerView
        // the header and the first 12 of the brand's 14 products
        idleUntil { grid.adapter!!.itemCount == 13 && grid.childCount > 0 }
        // Scrolling far past the end brings the grid to its last cell, which asks for the next
        // page.
        grid.scrollBy(0, 100_000)
        idleUntil { grid.adapter!!.itemCount == 15 }
    }
}
