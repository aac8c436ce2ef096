/*
 * Lists the user's orders in two tabs, each with its own adapter, and opens order details when an
 * order is tapped. Selecting a tab attaches its adapter to the single list and asks
 * OrdersViewModel to load it if that adapter is empty. The view model's OrderActionCancel and
 * OrderActionPending results arrive in handleAction and go to the orders and pending adapters.
 * updateEmptyState chooses between a login prompt for logged-out users, an empty state and the
 * plain list, using the load states of whichever adapter is attached. Swipe refresh reloads the
 * shown tab and shows LoadingAction.
 */
package com.elmerio.features.store.orders

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.models.Order
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseOrdersBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.notifications.NotificationOrderAdapter
import app.ui.OrderActionCancel
import app.ui.OrderActionPending
import app.prefs2.UserShared
import app.core.config.LayoutSize
import app.core.config.fa as iconFor
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment<BaseOrdersBinding, OrdersViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var userShared: UserShared

    val viewModel: OrdersViewModel by viewModels()

    /**
     * Both adapters are fields of the fragment rather than of its view, so the itemCount checks in
     * onResume and onTabSelected only load a tab whose adapter has no items yet.
     */
    val ordersAdapter = NotificationOrderAdapter(1)
    val pendingOrdersAdapter = NotificationOrderAdapter(1)

    override fun getViewModel(): BaseViewModel = viewModel

    private fun openOrderDetails(order: Order) {
        // Returns without navigating when the order has no id.
        order.id?.toLong() ?: return
        val title = languageWords.pages.orders["details"]
        navigateTo(R.id.action_global_orderDetails, io.sentry.hints.OrderDetailsArgs.create(order.id, title), R.id.nav_host_store)
    }

    override fun setupListeners() {
        super.setupListeners()
        ordersAdapter.setOnItemClick { openOrderDetails(it as Order) }

        pendingOrdersAdapter.setOnItemClick { openOrderDetails(it as Order) }
        // The empty state shows only when a refresh of the shown tab's list has finished with no
        // orders. While loading or after an error, the empty state is hidden.
        for (adapter in listOf(ordersAdapter, pendingOrdersAdapter)) {
            // Collection runs in the view's lifecycle scope, so it stops with the view;
            // collectLatest drops an unfinished handler when a newer load state arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    if (binding?.ordersList?.adapter == adapter)
                        updateEmptyState(loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0)
                }
            }
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                binding?.swipeRefresh?.isRefreshing = action.isLoading
            }

            is OrderActionCancel -> {
                // Each result goes to its tab's adapter whether or not that tab is shown, so
                // switching tabs later finds items and skips loading.
                lifecycleScope.launch {
                    ordersAdapter.submitData(action.data)
                }
            }

            is OrderActionPending -> {
                lifecycleScope.launch {
                    pendingOrdersAdapter.submitData(action.data)
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        if (userShared.isLoggedIn()) {
            // Position 0 is the tab tagged true, which setupViews adds first, so it holds the
            // orders and position 1 holds the pending orders; a load starts only for the shown tab
            // and only when its adapter is empty.
            if (ordersAdapter.itemCount == 0 && binding?.tabLayout?.selectedTabPosition == 0)
                viewModel.loadOrders()
            if (pendingOrdersAdapter.itemCount == 0 && binding?.tabLayout?.selectedTabPosition == 1)
                viewModel.loadPendingOrders()
        }
        // Null resets the screen to the login prompt or the bare list until a load state reports
        // an empty result.
        updateEmptyState(null)
    }

    fun updateEmptyState(isEmpty: Boolean?) {
        // Logged-out users always see the login prompt, whatever isEmpty says.
        if (!userShared.isLoggedIn()) {
            binding?.let {
                it.mustLoginView.visibility = View.VISIBLE
                it.productCategoryEmptyState.visibility = View.GONE
                it.btnLogin.visibility = View.VISIBLE
                val icon = languageWords.mobileApp.tabs?.find { tab -> tab.type == ScreenType.Orders }?.icon?.toInt()
                // The icon comes from the Orders tab of the language words and is converted by
                // iconFor; when there is no such tab or icon, a fixed glyph is used.
                it.mustLoginView.setIcon(if (icon != null) icon.iconFor() else "\ue9f5")
            }
        } else if (isEmpty == true) {
            binding?.let {
                it.productCategoryEmptyState.visibility = View.VISIBLE
                it.mustLoginView.visibility = View.GONE
                it.btnLogin.visibility = View.GONE
            }
        } else {
            binding?.let {
                it.mustLoginView.visibility = View.GONE
                it.productCategoryEmptyState.visibility = View.GONE
                it.btnLogin.visibility = View.GONE
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BaseOrdersBinding.inflate(inflater, container, false).also {
            it.words = languageWords
        }

    override fun setupViews() {
        binding?.let { b ->
            b.tabLayout.apply {
                // The listener is added before the tabs, so the first addTab, which TabLayout
                // selects on its own, already runs onTabSelected, attaches ordersAdapter and loads
                // orders if that adapter is empty.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        updateEmptyState(null)
                        // The tab tag tells whether the tab shows the orders or the pending orders
                        if (tab?.tag == true) {
                            b.ordersList.adapter = ordersAdapter
                            if (ordersAdapter.itemCount == 0) viewModel.loadOrders()
                        } else {
                            b.ordersList.adapter = pendingOrdersAdapter
                            if (pendingOrdersAdapter.itemCount == 0) viewModel.loadPendingOrders()
                        }
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
                newTab().apply {
                    setTag(true)
                    setCustomView(createTab(context, languageWords.common.titles["orders"]))
                }.also { addTab(it) }
                newTab().apply {
                    setTag(false)
                    setCustomView(createTab(context, languageWords.common.titles["pending_orders"]))
                }.also { addTab(it) }
            }
            b.ordersList?.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                layoutManager = LinearLayoutManager(context)
                adapter = ordersAdapter
            }
        }
        updateEmptyState(null)
        binding?.let { b ->
            b.btnLogin.setOnClickListener { selectHome(isProfile = true) }
            b.swipeRefresh.setOnRefreshListener {
                // Refresh reloads the shown tab even when its adapter already has items, unlike
                // onResume and tab selection.
                if (b.tabLayout.selectedTabPosition == 0)
                    viewModel.loadOrders()
                else
                    viewModel.loadPendingOrders()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Falls back to the tabs of the language words when the app data has none
        val tabs = appData.tabBar?.tabs?.takeIf { it.isNotEmpty() } ?: languageWords.mobileApp.tabs
        // When neither list has an Orders tab, the title is an empty string.
        sendAction(OrdersTitleAction(tabs?.find { it.type == ScreenType.Orders }?.text.orEmpty()), false)
    }

    /**
     * Builds the text view used as a tab's custom view: one centered line that is cut with an
     * ending ellipsis, with 16dp side padding and 8dp top and bottom padding.
     */
    fun createTab(context: Context, text: String?) = ElmerioTextView(context, null).apply {
        id = View.generateViewId()
        this.text = text
        gravity = Gravity.CENTER
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        setTextColor(ViewHelpers.resolveColor(R.color.gray_A1, this))
        val vMargin = ViewHelpers.dpToPx(8f)
        val hMargin = ViewHelpers.dpToPx(16f)
        setPadding(hMargin, vMargin, hMargin, vMargin)
        ViewHelpers.setFontWeight(this, 1)
        layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.FILL, 0, 0, 0, 28)
    }

}
