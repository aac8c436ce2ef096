/*
 * Reacts to tab selection for two screens, picked by kind. Kind 0 switches an orders list between
 * its orders and pending-orders adapters. Any other kind switches a product page between details
 * and comments, and sets up the comments list and send-comment view. target and data are cast per
 * kind, so kind 0 needs an OrdersFragment and a BaseOrdersBinding, and other kinds a
 * ProductOptionsViewHolder and ProductDetails. Selected tab text gets the default colour and
 * unselected tab text gray.
 */
package app.ui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.models.Comment
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import comments.CommentsAdapter
import app.core.config.AppTheme
import app.core.config.ViewUtils
import app.databinding.BaseOrdersBinding
import decoration.ItemSpacingDecoration
import app.store.productdetails.ProductDetailsCallback
import app.store.productdetails.ProductOptionsViewHolder
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

class TabListener(tabLayout: TabLayout, target: Any, data: Any, kind: Int) : OnTabSelectedListener {
    val tabLayout = tabLayout
    val target = target
    val data = data
    val kind = kind
    override fun onTabReselected(tab: Tab?) {
    }

    override fun onTabSelected(tab: Tab?) {
        when (kind) {
            0 -> {
                (tab?.customView as? ElmerioTextView)?.setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, tabLayout))
                val fragment = target as OrdersFragment
                // For a logged-out user the list is left as it is; only the tab colour changes.
                if (fragment.userShared.isLoggedIn()) {
                    // Position 0 shows orders; any other position, or a null tab, shows pending
                    // orders.
                    if (tab?.position == 0) {
                        val binding = data as BaseOrdersBinding
                        // The list is unfrozen before swapping so the new adapter's data can be
                        // laid out; swapAdapter with true drops the old adapter's views.
                        binding.ordersList.setLayoutFrozen(false)
                        binding.ordersList.swapAdapter(fragment.ordersAdapter, true)
                        binding.ordersList.adapter?.notifyDataSetChanged()
                        binding.ordersList.requestLayout()
                        // An empty adapter triggers a load and leaves the empty state as it is; a
                        // filled one hides the empty state.
                        if (fragment.ordersAdapter.itemCount == 0) {
                            fragment.viewModel.loadOrders()
                        } else {
                            binding.productCategoryEmptyState.visibility = View.GONE
                        }
                    } else {
                        val binding = data as BaseOrdersBinding
                        binding.ordersList.setLayoutFrozen(false)
                        binding.ordersList.swapAdapter(fragment.pendingOrdersAdapter, true)
                        binding.ordersList.adapter?.notifyDataSetChanged()
                        binding.ordersList.requestLayout()
                        if (fragment.pendingOrdersAdapter.itemCount == 0) {
                            fragment.viewModel.loadPendingOrders()
                        } else {
                            binding.productCategoryEmptyState.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                (tab?.customView as? ElmerioTextView)?.setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, tabLayout))
                val holder = target as ProductOptionsViewHolder
                val it = data as ProductDetails
                val binding2 = holder.binding
                // 8 is View.GONE. Position 1 hides details and shows comments, position 0 does the
                // reverse, and any other position or a null tab shows both.
                binding2.detailsContainer.visibility = if (tab?.position == 1) {
                    8
                } else {
                    View.VISIBLE
                }
                binding2.commentsContainer.visibility = if (tab?.position == 0) {
                    8
                } else {
                    View.VISIBLE
                }
                // Comments are set up only on position 1 and not in the DigitalCards style.
                if (tab?.position == 1 && AppTheme.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                    val list = it.comments
                    // A null comments list counts as not empty, so the recycler stays visible;
                    // only an empty list hides it.
                    val isEmpty = list != null && list.isEmpty()
                    val commentsRecycler = binding2.commentsRecycler
                    commentsRecycler.visibility = if (isEmpty) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // A decoration count of zero means first setup, so spacing and adapter are
                    // attached once rather than on each selection.
                    if (commentsRecycler.itemDecorationCount == 0) {
                        val dimension = ViewHelpers.dpToPx(8.0f)
                        commentsRecycler.addItemDecoration(ItemSpacingDecoration(0, 0, dimension, dimension, 0, 19))
                        commentsRecycler.adapter = holder.analytics
                    }
                    val elmerioTextView = binding2.showAllText
                    val list2 = it.comments ?: ArrayList<Comment>()
                    // Show all appears only with three or more comments; a null list counts as
                    // zero.
                    elmerioTextView.visibility = if (list2.size < 3) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    elmerioTextView.text = holder.languageWords.blocks.home["display_all"]
                    ViewUtils.setClickListener(elmerioTextView, ProductDetailsCallback(holder, 1))
                    holder.analytics.onCommentClick = holder.onCommentClick
                    // The comments adapter is filled only while it has no items.
                    if (holder.analytics.itemCount == 0) {
                        val commentsAdapter = holder.analytics
                        val list3 = it.comments ?: ArrayList<Comment>()
                        val rtl = holder.schema.rtl == true
                        val isFeedbackReportingEnabled = holder.appSettings.isFeedbackReportingEnabled
                        CommentsAdapter.setComments(commentsAdapter, list3, holder.languageWords, rtl, isFeedbackReportingEnabled ?: false)
                        val isFeedbackEnabled = holder.appSettings.isFeedbackEnabled
                        var feedbackDisabled = false
                        // Feedback is off only when isFeedbackEnabled is explicitly false; null
                        // leaves it on.
                        if (isFeedbackEnabled != null && !isFeedbackEnabled) {
                            feedbackDisabled = true
                        }
                        if (!feedbackDisabled) {
                            val sendCommentView = binding2.sendCommentView
                            val guest = holder.appSettings.guest
                            // The send view is hidden only when guest settings exist, guests can't
                            // add feedback, and the user is logged out; a logged-in user sees it
                            // regardless.
                            if (!(guest != null && guest.canAddFeedback == false && !sendCommentView.userShared.isLoggedIn())) {
                                sendCommentView.setVisibility(View.VISIBLE)
                                sendCommentView.argOnSendFeedbackClicked = holder.onFeedbackSent
                                sendCommentView.argOnSignClick = holder.onSignInClick
                                sendCommentView.setupViews()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both kinds paint an unselected tab's text gray.
     */
    override fun onTabUnselected(tab: Tab) {
        when (kind) {
            0 -> {
                (tab.customView as? ElmerioTextView)?.setTextColor(ViewHelpers.resolveColor(R.color.gray_A1, tabLayout))
            }
            else -> {
                (tab.customView as? ElmerioTextView)?.setTextColor(ViewHelpers.resolveColor(R.color.gray_A1, tabLayout))
            }
        }
    }

}
