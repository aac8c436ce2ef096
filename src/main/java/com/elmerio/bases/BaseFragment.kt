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
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.muraduc.R
import kotlinx.coroutines.delay
import viewmodel.FragmentAction
import java.util.Locale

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

    // The store's links (the home page's sections): each opens its screen once the store's graph holds it.

    /** Navigates to a destination or by an action, when the graph this screen is in has it. */
    private fun navigateIfPresent(id: Int, args: Bundle?) {
        val navController = findNavController()
        if (navController.graph.findNode(id) != null || navController.currentDestination?.getAction(id) != null) {
            navController.navigate(id, args)
        }
    }

    fun openProduct(productId: String) = navigateIfPresent(R.id.productDetailsFragment, bundleOf("product_id" to productId))

    fun openBrand(brandId: String?) = navigateIfPresent(R.id.brandDetailsFragment, bundleOf("brand_id" to brandId))

    fun openPage(pageId: String?) = navigateIfPresent(R.id.pageInfoFragment, bundleOf("page_id" to pageId))

    /** A product is put in the cart from its screen, where its options are chosen. */
    fun addProductToCart(productId: String) = openProduct(productId)

    /** Opens the products of a category ("offers" for the store's offers). */
    fun openManualBanner(categoryId: String?, numId: Long?) {
        val id = numId?.toString() ?: categoryId ?: return
        navigateIfPresent(R.id.action_global_productsCategoryFragment, ProductsCategoryArgs.create(null, id, null))
    }

    /** Puts the cursor in the store's search field. */
    fun openSearch() {
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<HostStoreFragment>().firstOrNull()
            ?.binding?.categoriesSearchView?.binding?.customSearchView?.searchField?.requestFocus()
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
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        requireActivity().window.decorView.layoutDirection = configuration.layoutDirection
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_first_time_153", false).apply()
        val navController = findNavController()
        navController.navigate(R.id.splashFragment, null, NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build())
    }

    /** Hands an app-wide event (a sign-in) to the activity, and also to the screens that hold this one when [toParents]. */
    fun sendEvent(event: FragmentAction, toParents: Boolean) {
        dispatch(event)
        if (toParents) sendAction(event, false)
    }

    /** Gives the toolbar of the screens that hold this one (or of the activity, when [toActivity]) its title. */
    fun setHeader(header: ToolbarHeader, toActivity: Boolean) = sendAction(header, toActivity)

    /** Navigates by [actionId] in the graph of the navigation host [hostId] of the activity (the app's outer graph). */
    fun navigate(actionId: Int, args: Bundle?, hostId: Int) {
        androidx.navigation.Navigation.findNavController(requireActivity(), hostId).navigate(actionId, args)
    }
}
