package com.elmerio.features.hostStoreFragment

import app.store.lambdas.TimedEventWithId
import actions.CacheAction
import actions.CartScreenLoad
import actions.PageType
import android.Manifest
import android.content.SharedPreferences
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import actions.ToggleAction
import app.blog.ShareArticle
import com.elmerio.models.ProductDetails
import com.elmerio.models.StoreCategory
import localization.WordLookup
import android.view.LayoutInflater

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartCountAction
import app.databinding.MainLayoutBinding
import app.prefs2.SchemaShared
import app.store.lambdas.MobileNumberRequired
import com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import categoryactions.CategoriesLoadedAction
import categories.SearchResultsAction
import com.elmerio.features.store.categories.CategoriesViewModel
import homeactions.ShowSectionAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.Tab
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.muraduc.R
import com.google.gson.internal.ViewHelpers
import app.core.config.ViewUtils
import android.graphics.Color
import databinding.FragmentHostStoreBinding
import viewmodel.FragmentAction
import viewmodel.OrdersTitleAction
import javax.inject.Inject
import activity.CreateNotificationChannels
import activity.RequestNotificationPermission
import activity.ShowLoginSheet
import androidx.core.os.bundleOf
import app.prefs2.UserShared
import app.store.lambdas.OpenDeepLinkAction
import com.elmerio.models.DeepLinking
import com.elmerio.models.Product
import productscategory.ProductsCategoryArgs

/**
 * The store shell: the toolbar, the categories-and-search bar, the store's screens in nav_host_store
 * and the bottom tabs that switch between them.
 */
class HostStoreFragment : Hilt_HostStoreFragment<MainLayoutBinding, HostStoreViewModel>() {

    @Inject lateinit var sharedPreferences: SharedPreferences

    @Inject @JvmField var userData: User? = null

    @Inject lateinit var languageWords: LanguageWords

    @Inject lateinit var themeSettings: AppData

    @Inject lateinit var storeSettings: AppSetting

    private val viewModel: HostStoreViewModel by viewModels()

    /** The search bar's searches, as the custom categories' search bar makes them. */
    private val searchViewModel: CategoriesViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /** The store's categories, as the categories row shows them. */
    private var categories: List<StoreCategory> = emptyList()

    /** The QR-code scan asks for the camera first, as the categories' search bar does. */
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.isNotEmpty() && it.values.all { granted -> granted }) navController.navigate(R.id.qrCodeFragment)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainLayoutBinding =
        FragmentHostStoreBinding.inflate(inflater, container, false)

    private val navController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).navController

    /** The store's tabs, or the app's own when the store sets none. */
    private val tabs: List<Tab>
        get() = themeSettings.tabBar?.tabs?.takeIf { it.isNotEmpty() } ?: languageWords.mobileApp.tabs.orEmpty()

    override fun setupViews() {
        binding?.apply {
            showStoreTitle()
            ViewHelpers.loadImage(logoImage, themeSettings.logo, null, 6)
            categoriesSearchView.binding.customSearchView.languageWords = languageWords
            categoriesSearchView.binding.customSearchView.apply {
                setOnSearchListener { query -> searchViewModel.searchProducts(query, 1) }
                onGetMoreProductsClicked = { page, query -> searchViewModel.searchProducts(query, page) }
                onProductClicked = { navigateTo(it, R.id.nav_host_store) }
                onQrCodeClicked = {
                    if (allPermissionsGranted(cameraPermissions).not()) permissionLauncher.launch(cameraPermissions)
                    else navController.navigate(R.id.qrCodeFragment)
                }
                searchViewModel.action.observe(viewLifecycleOwner) { if (it is SearchResultsAction) setSearchProducts(it.products) }
            }
            // a category chosen in the row is shown by the home page in it
            categoriesSearchView.binding.categoriesView.onCategoryClick = { position, category ->
                // the brands show under their title (chosen again, their screen is only shown again), the other entries under the store's
                if (category.id == "brands") handleAction(OrdersTitleAction(languageWords.common.titles["brands"])) else showStoreTitle()
                sendChildAction(ShowSectionAction(position, category))
            }
            val menu = bottomNavigation.menu
            menu.clear()
            // each tab's icon is its glyph of the app's icon font
            tabs.forEachIndexed { index, tab ->
                menu.add(0, destinationOf(tab.type), index, tab.text).icon = tab.icon?.toIntOrNull()?.let { ViewUtils.createIconDrawable(root.context, it, Color.GRAY, 24f) }
            }
        }
    }

    override fun setupListeners() {
        binding?.bottomNavigation?.setOnItemSelectedListener { item ->
            // a tab whose screen the store graph lacks stays unselected
            val graph = navController.graph
            if (graph.findNode(item.itemId) == null) return@setOnItemSelectedListener false
            if (navController.currentDestination?.id != item.itemId) {
                navController.navigate(item.itemId, null, NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(graph.startDestinationId, false).build())
            }
            true
        }
        // Back and the toolbar's back arrow return to the screen before; the tabs follow the screen shown
        NavigationUI.setupWithNavController(binding!!.toolbar, navController, AppBarConfiguration(tabs.map { destinationOf(it.type) }.toSet()))
        navController.addOnDestinationChangedListener { _, destination, _ -> binding?.bottomNavigation?.menu?.findItem(destination.id)?.isChecked = true }
    }

    override fun initData() {
        // the store's notification sounds and the permission to show its push alerts
        dispatch(CreateNotificationChannels(storeSettings.notificationSounds.orEmpty()))
        dispatch(RequestNotificationPermission)
        // a link that the app was opened with, or that a push alert carries
        requireActivity().supportFragmentManager.setFragmentResultListener("deep_link", viewLifecycleOwner) { _, result ->
            viewModel.resolveLink(result.getString("url"))
        }
        viewModel.loadAds()
        viewModel.loadUser()
        viewModel.fetchCartCount()
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is OrdersTitleAction -> binding?.apply {
                titleView.text = action.title
                logoImage.isVisible = false
            }
            is CacheAction -> binding?.apply {
                searchContainer.isVisible = action.page == PageType.HomePage
                if (action.page == PageType.HomePage) showStoreTitle()
            }
            is CartScreenLoad -> viewModel.fetchCartCount()
            is CategoriesLoadedAction -> binding?.categoriesSearchView?.binding?.categoriesView?.setCategories(action.categories.also { categories = it })
            is CartCountAction -> binding?.bottomNavigation?.let { tabs ->
                val cartTab = destinationOf(ScreenType.Cart)
                if (tabs.menu.findItem(cartTab) == null) return@let
                tabs.getOrCreateBadge(cartTab).apply {
                    number = action.count.coerceAtLeast(0)
                    isVisible = action.count > 0
                }
            }
            // a signed-in user without a usable mobile number is asked for one
            is MobileNumberRequired -> ForceUpdateMobileNumberSheetFragment().show(childFragmentManager, "ForceUpdateMobileNumberSheetFragment")
            is OpenDeepLinkAction -> openLinked(action.linking)
            // a product without options put in the cart from its screen; a quick buy goes on to the cart
            is TimedEventWithId -> viewModel.addToCart(action.productId) {
                if (action.isQuickBuy) binding?.bottomNavigation?.selectedItemId = destinationOf(ScreenType.Cart)
            }
            // a sold-out product's notify button on its screen: the notify-me sheet takes the shopper's contact
            is notify.AvailabilityNotifyRequest -> com.elmerio.features.store.notifyMe.NotifyMeSheetFragment().apply {
                arguments = bundleOf("product_id" to action.productId, "variant_id" to action.variantId, "notify_model" to action.availabilityNotify)
            }.show(childFragmentManager, "NotifyMeSheetFragment")
            // a screen's toolbar button, the blog article's share: a tap hands the screens ShareArticle as their result
            is ToggleAction -> binding?.toolbar?.menu?.apply {
                clear()
                if (action.show) add(WordLookup.getWord(languageWords, "share")).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
                    childFragmentManager.setFragmentResult("child_cation", bundleOf("child_cation" to ShareArticle("")))
                    true
                }
            }
            else -> {}
        }
    }

    /** The name of the category [id] ("offers" for the store's offers) among the store's categories and those under them. */
    fun categoryName(id: String, among: List<StoreCategory>? = categories): String? =
        among.orEmpty().firstNotNullOfOrNull { if (it.id == id || it.numId?.toString() == id) it.name else categoryName(id, it.items) }

    private fun MainLayoutBinding.showStoreTitle() {
        titleView.text = SchemaShared(root.context).getStore().name
        logoImage.isVisible = true
    }

    /** The store graph's screen for a tab. */
    private fun destinationOf(type: ScreenType): Int = when (type) {
        ScreenType.Home -> R.id.homePageFragment
        ScreenType.Category -> R.id.categoriesFragment
        ScreenType.Cart -> R.id.cartFragment
        ScreenType.Settings -> R.id.settingsFragment
        ScreenType.Orders -> R.id.ordersFragment
        ScreenType.Wishlist -> R.id.wishListFragment
        ScreenType.Notification -> R.id.notificationsFragment
        ScreenType.Blogs -> R.id.blogsFragment
    }

    /** Asks the store to tell the signed-in user when the product [id] is back; [callback] gets whether it took the request. */
    fun toggleNotifyMe(id: Long, callback: (Long, Boolean) -> Unit) = viewModel.notifyWhenAvailable(id, callback)

    /** Switches a product's favourite for the signed-in user; a guest is asked to sign in. */
    fun toggleProductFavorite(productId: Long, callback: (Product.Favorite?, Boolean) -> Unit) {
        if (!UserShared(requireContext()).isLoggedIn()) {
            dispatch(ShowLoginSheet)
            return callback(null, false)
        }
        viewModel.toggleFavorite(productId, callback)
    }

    /** Opens the screen of a resolved store link in the store's screens, when the store graph has it. */
    private fun openLinked(linking: DeepLinking) {
        val id = linking.id ?: return
        val (destination, args) = when (linking.type) {
            DeepLinking.Type.Product -> R.id.productDetailsFragment to bundleOf("product" to ProductDetails(id = id.toLong()))
            DeepLinking.Type.Category -> R.id.action_global_productsCategoryFragment to ProductsCategoryArgs.create(null, id, null)
            DeepLinking.Type.Brand -> R.id.brandDetailsFragment to bundleOf("brand_id" to id)
        }
        if (navController.graph.findNode(destination) != null || navController.currentDestination?.getAction(destination) != null) {
            navController.navigate(destination, args)
        }
    }
}
