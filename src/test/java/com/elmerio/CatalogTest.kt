/*
 * Drives the app through the store shell's categories tab in its two designs, the search bars of
 * the custom design and of the shell, the code scan screen, and the preview build's scan on the
 * splash. Each test edits server.state before launch, then waits with idleUntil for fragments
 * nested in the shell's inner navigation host and asserts on their bindings and adapters.
 * openCategories is the entry point for most tests and stores the shell in a lateinit field that
 * storeScreen callers and openedProducts read later, so it has to run first. Rows are read after
 * rows() measures and lays out a RecyclerView at a fixed size.
 */
package com.elmerio

import android.Manifest
import android.view.View
import androidx.core.view.children
import androidx.navigation.Navigation
import app.binding.DebugFlags
import app.core.config.AppTheme
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment
import com.elmerio.features.splash.SplashFragment
import androidx.lifecycle.ViewModelProvider
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.qrCode.QrCodeViewModel
import device.CodeCamera
import listeners.RefreshListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import scan.ProductsResult
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.search.MultiTypeAdapter
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product
import com.elmerio.muraduc.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ui.ProductsGridAdapter

/** The categories tab in both designs, and the custom design's search bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogTest : AppTestSupport() {

    /**
     * Runs before every test and sets the two preference flags that let the launch reach the store
     * shell. commit writes them synchronously, so they are in place when launch reads the
     * preferences.
     */
    @Before
    fun returningDevice() {
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    /** Starts the app in the store's categories design [design] and taps the categories tab. */
    private fun openCategories(design: String): Fragment {
        // The design is written into the seed's appData before launch, so the store loaded at
        // start carries it. The tests here pass "Default" or "Custom" and cast the result to the
        // matching fragment.
        server.state.getAsJsonObject("appData").addProperty("categoriesDesign", design)
        val activity = launch()
        // There are two waits. The first waits for the activity to reach the shell. The second
        // waits for the shell's inner host to show a screen, because selecting a tab before that
        // would find nothing to switch.
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        idleUntil { storeScreen(shell) != null }
        // Setting selectedItemId takes the place of a tap on the bottom navigation's categories
        // item.
        shell.binding!!.bottomNavigation.selectedItemId = R.id.categoriesFragment
        lateinit var categories: Fragment
        // The categories fragment sits in a container inside the current store screen. The elvis
        // return makes the wait retry while any link of that chain is null, and the view check
        // also waits for the fragment's view to exist.
        idleUntil {
            categories = storeScreen(shell)?.childFragmentManager?.findFragmentById(R.id.categories_container) ?: return@idleUntil false
            categories.view != null
        }
        // Kept so that openedProducts and the scan test can query the same shell's inner host
        // later.
        this.shell = shell
        return categories
    }

    /**
     * Set only by openCategories. Reading it in a test that did not call openCategories throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shell: HostStoreFragment

    /**
     * Returns the fragment shown by the shell's inner navigation host. It is null while that host
     * or its primary fragment is not yet attached.
     */
    private fun storeScreen(shell: HostStoreFragment): Fragment? =
        shell.childFragmentManager.findFragmentById(R.id.nav_host_store)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Measures at exactly 1080 wide and at most 4000 high, then lays out at the measured height,
     * so the list creates a child view for every row that fits. Rows past that height are not
     * returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Matches a row by its visible text in either tv_name (the default design's rows) or tv_title
     * (the custom design's rows). first throws NoSuchElementException when no laid-out row carries
     * the title.
     */
    private fun RecyclerView.row(title: String): View = rows().first { row ->
        listOfNotNull(row.findViewById<TextView>(R.id.tv_name), row.findViewById<TextView>(R.id.tv_title)).any { it.text == title }
    }

    /** The products screen that a tap opened, once its products came. */
    private fun openedProducts(): Pair<String?, List<Long>> {
        // Waits until the inner host shows a ProductsCategoryFragment whose grid adapter holds
        // items, so the ids are those of the loaded products and not of an empty list.
        lateinit var screen: ProductsCategoryFragment
        idleUntil {
            screen = storeScreen(shell) as? ProductsCategoryFragment ?: return@idleUntil false
            (screen.binding?.rvProducts?.adapter as? ProductsGridAdapter)?.items?.isNotEmpty() == true
        }
        // Pairs the category_id argument the screen was opened with and the shown product ids. A
        // cast fails if the grid holds anything other than Product.
        return screen.requireArguments().getString("category_id") to (screen.binding!!.rvProducts.adapter as ProductsGridAdapter).items.map { (it as Product).id }
    }

    @Test
    fun theDefaultDesignListsTheCategoriesAndASubCategoryOpensItsProducts() {
        val categories = openCategories("Default") as DefaultCategoriesFragment
        val list = categories.binding!!.recyclerView
        // Waits for the adapter to fill before laying out; otherwise rows() would return no rows.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Dresses", "Shoes", "Brands"), list.rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        // a category with sub-categories opens them under it
        list.row("Dresses").performClick()
        idleUntil { true }
        val children = list.row("Dresses").findViewById<RecyclerView>(R.id.rv_sub_category)
        // The sub-category list lives inside the expanded row and has to be visible before its own
        // rows are laid out and read.
        assertEquals(View.VISIBLE, children.visibility)
        assertEquals(listOf("Evening", "Summer"), children.rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        children.row("Evening").performClick()
        // Evening is category 111, and its products screen shows products 101 and 102.
        assertEquals("111" to listOf(101L, 102L), openedProducts())
    }

    @Test
    fun theCustomDesignShowsTheCategoriesInItsSideMenuAndASubCategoryOpensItsProducts() {
        val categories = openCategories("Custom") as CustomDesignCategoriesFragment
        val binding = categories.binding!!
        idleUntil { (binding.sideMenuElements.adapter?.itemCount ?: 0) > 0 }
        // the seed's design: a side menu of the top categories, the first one chosen, and a search bar
        assertEquals(listOf("Dresses", "Shoes", "Brands"), binding.sideMenuElements.rows().map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // With this seed the custom design fills the side menu, so the top menu stays hidden.
        assertEquals(View.GONE, binding.topMenuElements.visibility)
        assertEquals(View.VISIBLE, binding.searchContainer.visibility)
        // The hint is compared as a literal string taken from the store's words.
        assertEquals("ابحث", binding.searchView.binding.etSearch.hint.toString())
        // The first side menu entry is selected at start, so its sub-categories already fill the
        // list.
        assertEquals(listOf("Evening", "Summer"), binding.rvCustomCategories.rows().map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // another category of the side menu shows its own; one without sub-categories the empty state
        binding.sideMenuElements.row("Shoes").performClick()
        idleUntil { true }
        // Shoes has no sub-categories, so the empty state is shown in place of the list.
        assertEquals(View.VISIBLE, binding.emptyStateCategories.visibility)
        // Only the non-blank texts of the empty state's TextViews are compared, so blank labels in
        // that layout do not affect the check.
        assertEquals(listOf("لا يوجد محتوى بعد"), binding.emptyStateCategories.children.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList())
        binding.sideMenuElements.row("Dresses").performClick()
        // the list's adapter works out the change off the main thread
        idleUntil { binding.rvCustomCategories.adapter!!.itemCount == 2 }
        binding.rvCustomCategories.row("Summer").performClick()
        // Summer is category 112 and has five products, 105 to 109.
        assertEquals("112" to listOf(105L, 106L, 107L, 108L, 109L), openedProducts())
    }

    @Test
    fun aSearchListsTheMatchingProductsAPageAtATimeAndAWordWithNoMatchNone() {
        val categories = openCategories("Custom") as CustomDesignCategoriesFragment
        val search = categories.binding!!.searchView
        idleUntil { categories.binding!!.searchContainer.visibility == View.VISIBLE }
        // The results use one MultiTypeAdapter. Its items hold only products, and the more row and
        // the empty row are extra view types shown after or instead of them.
        val adapter = search.binding.list.adapter as MultiTypeAdapter
        fun found() = adapter.items.map { (it as Product).name }

        // The query is submitted by clicking the search icon after the text is set.
        search.binding.etSearch.setText("dress")
        search.binding.ivSearch.performClick()
        idleUntil { adapter.items.isNotEmpty() }
        assertEquals(listOf("Linen dress", "Silk dress", "Cotton dress", "Wrap dress", "Maxi dress", "Shirt dress"), found())
        // six found: the list ends with the "more" row, which brings the next page
        assertEquals(1, adapter.getItemViewType(6))
        // The last laid-out row is that more row. Clicking it appends the next page, which ends
        // with Party dress.
        search.binding.list.rows().last().performClick()
        idleUntil { adapter.items.size > 6 }
        assertEquals("Party dress", found().last())

        search.binding.etSearch.setText("zzz")
        search.binding.ivSearch.performClick()
        idleUntil { adapter.items.isEmpty() }
        // no product: the list holds only its empty row
        assertEquals(1, adapter.itemCount)
        assertEquals(2, adapter.getItemViewType(0))
    }

    @Test
    fun theShellsSearchBarListsTheMatchingProducts() {
        // No categories design is set here, because the shell's own search bar inside
        // categoriesSearchView is used.
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val search = (activity.currentFragment() as HostStoreFragment).binding!!.categoriesSearchView.binding.customSearchView
        val adapter = search.binding.list.adapter as MultiTypeAdapter
        search.binding.etSearch.setText("linen")
        search.binding.ivSearch.performClick()
        idleUntil { adapter.items.isNotEmpty() }
        assertEquals(listOf("Linen dress"), adapter.items.map { (it as Product).name })
        // a cleared field gives the store's screens their room back
        search.binding.etSearch.setText("")
        // Checked right after the text change with no wait, so hiding the list happens
        // synchronously with the edit.
        assertEquals(View.GONE, search.binding.list.visibility)
    }

    @Test
    fun aScannedCodeFindsItsProductAndAnUnknownOneTellsSo() {
        // Camera permission is granted on the application before the scan screen opens, so no
        // permission prompt stands in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val categories = openCategories("Custom") as CustomDesignCategoriesFragment
        idleUntil { categories.binding!!.searchContainer.visibility == View.VISIBLE }
        // The QR button in the custom design's search bar moves the inner host to the scan screen.
        categories.binding!!.searchView.binding.btnQrCode.performClick()
        lateinit var scan: QrCodeFragment
        idleUntil {
            scan = storeScreen(shell) as? QrCodeFragment ?: return@idleUntil false
            scan.view != null
        }
        val found = mutableListOf<ProductsResult>()
        // The view model is fetched through the scan fragment's own provider, so it is the
        // instance the screen uses. observeForever needs no lifecycle owner and records every
        // ProductsResult the screen receives.
        ViewModelProvider(scan, scan.defaultViewModelProviderFactory).get(QrCodeViewModel::class.java).action.observeForever {
            if (it is ProductsResult) found += it
        }
        // 101 is a seeded product id, so the lookup finds Linen dress.
        CodeCamera.show("101")
        idleUntil { found.isNotEmpty() }
        assertEquals(listOf("Linen dress"), found.single().response.data!!.map { it.name })
        // the found product's screen opens; back on the scan
        idleUntil { storeScreen(shell) is com.elmerio.features.store.productDetails.ProductDetailsFragment }
        (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as androidx.navigation.fragment.NavHostFragment).navController.popBackStack()
        idleUntil { (storeScreen(shell) as? QrCodeFragment)?.binding != null }
        scan = storeScreen(shell) as QrCodeFragment
        // the camera stops on a code; pulling the screen scans again
        scan.binding!!.refreshLayout.isRefreshing = true
        RefreshListener(scan, 4).onRefresh()
        CodeCamera.show("999")
        idleUntil { found.size == 2 }
        // An unknown code still produces a ProductsResult, but its data is empty, and the screen
        // shows the literal toast checked next.
        assertEquals(emptyList<Product>(), found[1].response.data)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("هذا المنتج غير موجود", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPreviewBuildScansAStoresPreviewCodeAndOpensThatStore() {
        // Both globals are set before launch. The splash then shows its title form with the
        // permission button, which the wait below looks for.
        DebugFlags.IS_PREVIEW = true
        AppTheme.appId = "0"
        val activity = launch()
        lateinit var splash: SplashFragment
        idleUntil {
            splash = activity.currentFragment() as? SplashFragment ?: return@idleUntil false
            splash.binding?.titleBinding?.root?.visibility == View.VISIBLE
        }
        // the preview form's button asks for the camera; granted, the preview's scan screen opens
        splash.binding!!.titleBinding.btnRequestPermission.performClick()
        // Robolectric records the permission request rather than prompting. The grant is delivered
        // by calling the deprecated onRequestPermissionsResult with the same request code.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        idleUntil { (activity.currentFragment() as? AppPreviewQrCodeFragment)?.view != null }
        // a product's code is no preview code: the screen says so and stays
        CodeCamera.show("101")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This code is not a store's preview code.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.appPreviewQrCodeFragment, activity.destination())
        // a store's preview code: the splash loads that store, with its cart, and opens its shell
        CodeCamera.show("""{"host": "muraduc", "appId": "${server.state.get("appId").asString}", "cartId": "1"}""")
        idleUntil { activity.destination() == R.id.hostStoreFragment && activity.currentFragment() is HostStoreFragment }
        // After loading, the app's API base URL is the server's.
        assertEquals(server.apiBaseUrl(), AppTheme.apiBaseUrl)
        val shell = activity.currentFragment() as HostStoreFragment
        // The cart badge reaching 3 shows that cart 1 from the code was loaded with the store.
        idleUntil { shell.binding!!.bottomNavigation.getBadge(R.id.cartFragment)?.number == 3 }
    }
}
