package com.elmerio.bases

import actions.ToolbarHeader
import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import productscategory.ProductsCategoryArgs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import actions.ErrorAction
import alerts.AlertUtils
import messages.MessageSeverity
import androidx.navigation.Navigation
import com.elmerio.models.Product
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.categories.subControllers.HomeFragmentEvent
import com.elmerio.features.store.categories.subControllers.SearchAction
import java.util.function.Consumer
import androidx.fragment.app.commit
import app.categories.FragmentProviderLambda
import app.categories.SubCategoryClickLambda
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragment
import com.elmerio.models.StoreCategory
import androidx.navigation.NavOptions
import app.store.lambdas.MessageEvent
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R
import kotlinx.coroutines.delay
import viewmodel.FragmentAction
import java.util.Locale
import localization.useLocale

/**
 * Base of the app's screens: inflates the binding, sets the views up, and hands the view model's
 * actions to [handleAction] and its events to the activity.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    var binding: VB? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun getViewModel(): BaseViewModel

    open fun handleAction(action: FragmentAction) {}

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        (created as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        getViewModel().action.observe(viewLifecycleOwner) { handleAction(it) }
        getViewModel().event.observe(viewLifecycleOwner) { dispatch(it) }
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Hands an app-wide action (an error, a message, a sign-out) to the activity. */
    fun dispatch(action: FragmentAction) {
        (activity as? MainActivity)?.handleAction(action)
    }

    /**
     * Hands [action] to the screens that hold this one, inner first (up to the store shell), or to
     * the activity when [toActivity].
     */
    fun sendAction(action: FragmentAction, toActivity: Boolean) {
        if (toActivity) return dispatch(action)
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<BaseFragment<*, *>>().forEach { it.handleAction(action) }
    }

    /** Hands [action] to the screens this one holds, through the navigation hosts between them. */
    fun sendChildAction(action: FragmentAction) {
        fun deliver(fragments: List<Fragment>) {
            for (child in fragments) if (child is BaseFragment<*, *>) child.handleAction(action) else deliver(child.childFragmentManager.fragments)
        }
        deliver(childFragmentManager.fragments)
    }

    fun navigate(actionId: Int, args: Bundle? = null) {
        findNavController().navigate(actionId, args)
    }

    /** Navigates by [actionId] in the navigation host [navHostId] of the activity. */
    fun navigate(actionId: Int, args: Bundle? = null, navHostId: Int) {
        androidx.navigation.Navigation.findNavController(requireActivity(), navHostId).navigate(actionId, args)
    }

    // The store's links (the home page's sections): each opens its screen once the store's graph holds it.

    /** Navigates to a destination or by an action, when the graph this screen is in has it. */
    private fun navigateIfPresent(id: Int, args: Bundle?) {
        val navController = findNavController()
        if (navController.graph.findNode(id) != null || navController.currentDestination?.getAction(id) != null) {
            navController.navigate(id, args)
        }
    }

    fun openProduct(productId: String) = navigateIfPresent(R.id.productDetailsFragment, bundleOf("product" to ProductDetails(id = productId.toLong())))

    fun openBrand(brandId: String?) = navigateIfPresent(R.id.brandDetailsFragment, bundleOf("brand_id" to brandId))

    fun openPage(pageId: String?) = navigateIfPresent(R.id.pageInfoFragment, bundleOf("pageId" to pageId))

    /**
     * A product put in the cart from a list: with options, its options sheet opens, where they and the quantity are
     * chosen and the product is added; without, one goes in the cart at once.
     */
    fun addProductToCart(productId: String) {
        val component = (requireContext().applicationContext as com.elmerio.App).component
        val viewModel = getViewModel()
        viewModel.callApi(app.core.config.ApplicationComponent.provideProductsRepository(component).getProductDetails(productId.toLong(), false)) { answer ->
            val product = answer.data ?: return@callApi
            if (product.options.isNullOrEmpty()) {
                viewModel.callApi(app.core.config.ApplicationComponent.provideCartRepository(component).addToCart(product.id, 1)) { cart ->
                    store?.handleAction(app.cart.CartCountAction(cart.count))
                }
            } else {
                com.elmerio.features.store.productOptions.ProductOptionSheetFragment().apply {
                    arguments = optionnav.productOptionArguments(product, false)
                }.show(childFragmentManager, "ProductOptionSheetFragment")
            }
        }
    }

    /** Opens the products of a category ("offers" for the store's offers), under its name. */
    fun openManualBanner(categoryId: String?, numId: Long?) {
        val id = numId?.toString() ?: categoryId ?: return
        navigateIfPresent(R.id.action_global_productsCategoryFragment, ProductsCategoryArgs.create(store?.categoryName(id), id, null))
    }

    /** Puts the cursor in the store's search field. */
    fun openSearch() {
        store?.binding?.categoriesSearchView?.binding?.customSearchView?.binding?.etSearch?.requestFocus()
    }

    /** Opens a web link in the app that handles it. */
    fun openLink(url: String?) {
        if (url.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Records that the user looks at this screen. */
    fun trackScreen(screenName: String) = Analytics.logScreen(screenName, javaClass.simpleName)

    /** Waits the splash's delay, then runs [block]. */
    suspend fun splashDelay(block: () -> Unit) {
        delay(2000)
        block()
    }

    /**
     * Applies the language's locale and direction, records that the first run is over, and starts
     * the splash again under it.
     */
    fun applyLocale(locale: Locale) {
        val context = requireContext()
        context.resources.useLocale(locale)
        requireActivity().window.decorView.layoutDirection = context.resources.configuration.layoutDirection
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_first_time_153", false).apply()
        val navController = findNavController()
        navController.navigate(R.id.splashFragment, null, NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build())
    }

    fun navigateTo(actionId: Int, args: Bundle?, navHostId: Int) = navigate(actionId, args, navHostId)

    /** Selects the store shell's home tab, or its account tab when [isProfile]. */
    fun selectHome(isProfile: Boolean) {
        store?.binding?.bottomNavigation?.selectedItemId = if (isProfile) R.id.settingsFragment else R.id.homePageFragment
    }

    /** Shows the event's message to the user, as an error when it is one. */
    fun showMessage(event: MessageEvent, isError: Boolean) {
        AlertUtils.showAlert(requireContext(), event.message, if (event.isError || isError) MessageSeverity.DANGER else MessageSeverity.SUCCESS)
    }
    /** Hands an app-wide event (a sign-in) to the activity, and also to the screens that hold this one when [toParents]. */
    fun sendEvent(event: FragmentAction, toParents: Boolean) {
        dispatch(event)
        if (toParents) sendAction(event, false)
    }

    /** Gives the toolbar of the screens that hold this one (or of the activity, when [toActivity]) its title. */
    fun setHeader(header: ToolbarHeader, toActivity: Boolean) = sendAction(header, toActivity)
    /**
     * Opens a category: one whose sub-categories hold their own opens them in a list of its own in
     * the categories tab, any other its products.
     */
    fun openProducts(category: StoreCategory) {
        if (category.items.isNullOrEmpty()) return SubCategoryClickLambda(this).invoke(category)
        val subCategories = SubCategoriesFragment().apply {
            arguments = bundleOf("categoryItems" to category, "showThirdLevel" to category.hasThirdLevel)
        }
        parentFragment?.childFragmentManager?.commit {
            replace(R.id.categories_container, FragmentProviderLambda(subCategories).invoke())
            addToBackStack(null)
        }
    }

    /** Whether the app holds all of [permissions]. */
    fun allPermissionsGranted(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Carries out what a screen's views ask for: a product or the QR-code scan opens, a search goes
     * to the categories' view model, whose results come back as the screen's actions.
     */
    val actionPerformer: Consumer<FragmentAction>?
        get() = Consumer { action ->
            when (action) {
                is HomeFragmentEvent.ProductClicked -> openProduct(action.product.id.toString())
                is SearchAction.ShowQrCode -> navigateIfPresent(R.id.qrCodeFragment, null)
                is SearchAction.SearchProducts -> (getViewModel() as? CategoriesViewModel)?.searchProducts(action.query, 1)
                is SearchAction.GetMoreProducts -> (getViewModel() as? CategoriesViewModel)?.searchProducts(action.query, action.index)
                else -> Unit
            }
        }

    /** Hands [action] to the activity, as the app's errors and messages go. */
    fun postAction(action: FragmentAction) = dispatch(action)

    /**
     * Opens [product] in the navigation host [navHostId] when its graph holds the product screen;
     * [shouldAttachData] hands the product's name along with its id.
     */
    fun navigateTo(product: Product, navHostId: Int, shouldAttachData: Boolean = false) {
        val navController = Navigation.findNavController(requireActivity(), navHostId)
        if (navController.graph.findNode(R.id.productDetailsFragment) == null) return
        val args = bundleOf("product" to ProductDetails(id = product.id))
        if (shouldAttachData) args.putString("product_name", product.name)
        navController.navigate(R.id.productDetailsFragment, args)
    }

    /** Shows the failure's message. */
    fun showError(action: ErrorAction) = AlertUtils.showAlert(requireContext(), action.message, MessageSeverity.DANGER)

    /** The store shell that holds this screen, if any. */
    val store: HostStoreFragment?
        get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<HostStoreFragment>().firstOrNull()
}
