/*
 * Shows the signed-in user's notifications as a paged list and routes taps to the order or product
 * screen. Loading starts in initData, and only for a signed-in user. The view model sends each new
 * PagingData as a NotificationsLoadedAction, and handleAction hands it to the adapter. The
 * adapter's load-state listener then drives the pull-to-refresh spinner and the empty state. A
 * pull calls adapter.refresh(), which reloads through the same pager.
 */
package com.elmerio.features.store.notifications

import activity.ShowLoginSheet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NotificationsBindingBase
import app.notifications.NotificationOrderAdapter
import app.prefs2.UserShared
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Notification
import com.elmerio.muraduc.R
import kotlinx.coroutines.launch
import viewmodel.FragmentAction
import viewmodel.OrdersTitleAction
import javax.inject.Inject

/**
 * The signed-in user's notifications, a page at a time. A tap opens what the notification is about:
 * the order of an order's status or rating, the product of an answered question. A guest is asked
 * to sign in.
 */
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsBindingBase, NotificationsViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    @Inject lateinit var userShared: UserShared

    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Created once per fragment instance, so it can outlive a view; the listener reaches views
     * only through binding?, so callbacks with no view do nothing.
     */
    private val adapter = NotificationOrderAdapter(0)
    /**
     * The spinner turns while the refresh is Loading. The empty state is set only once a refresh
     * finishes. For example, a first page of 0 items shows it, and 3 items hide it. An Error
     * refresh stops the spinner but leaves the empty state as it was.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { states ->
        binding?.swipeRefresh?.isRefreshing = states.refresh is LoadState.Loading
        if (states.refresh is LoadState.NotLoading) binding?.notificationEmptyState?.isVisible = adapter.itemCount == 0
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationsBindingBase =
        DataBindingUtil.inflate<NotificationsBindingBase>(inflater, R.layout.fragment_notifications, container, false).apply {
            languageWords = this@NotificationsFragment.languageWords
            // the binding gives only the login button its word: an empty list says the store's word for no content, as the categories' does
            notificationEmptyState.setTextTitle(this@NotificationsFragment.languageWords.common.elements["no_content"])
        }

    override fun setupViews() {
        binding?.apply {
            rvNotifications.layoutManager = LinearLayoutManager(root.context)
            rvNotifications.adapter = adapter
            swipeRefresh.setOnRefreshListener { adapter.refresh() }
            // A guest sees the login button and the empty state, and cannot pull to refresh.
            val signedIn = userShared.isLoggedIn()
            btnLogin.isVisible = !signedIn
            notificationEmptyState.isVisible = !signedIn
            swipeRefresh.isEnabled = signedIn
        }
        // The listener is a single stored lambda, so removing it first keeps a rebuilt view from
        // registering it twice.
        adapter.removeLoadStateListener(loadStateListener)
        adapter.addLoadStateListener(loadStateListener)
    }

    override fun setupListeners() {
        binding?.btnLogin?.setOnClickListener { dispatch(ShowLoginSheet) }
        adapter.setOnItemClick { open(it as Notification) }
    }

    override fun initData() {
        if (userShared.isLoggedIn()) viewModel.loadNotifications()
    }

    override fun onStart() {
        super.onStart()
        sendAction(OrdersTitleAction(languageWords.common.titles["notifications"]), false)
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is NotificationsLoadedAction -> viewLifecycleOwner.lifecycleScope.launch { adapter.submitData(action.data) }
            else -> {}
        }
    }

    /** Opens the order or the product that [notification] is about, when the store's screens have it. */
    private fun open(notification: Notification) {
        when (notification.type.name) {
            Notification.Type.OrderStatus, Notification.Type.Rating -> {
                // An order notification without an order id does nothing.
                val orderId = notification.orderId ?: return
                val navController = findNavController()
                // The graph is checked first because navigate throws for a destination the current
                // graph lacks.
                if (navController.graph.findNode(R.id.orderDetailsFragment) != null) {
                    navController.navigate(R.id.orderDetailsFragment, bundleOf("order_id" to orderId))
                }
            }
            // A question notification without a reference id does nothing; otherwise the id is
            // passed as text.
            Notification.Type.Question -> openProduct((notification.type.referenceId ?: return).toString())
            else -> {}
        }
    }
}
