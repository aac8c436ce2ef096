/*
 * Lists orders to rate. setupViews asks RatingViewModel for the ratings and sets up
 * pull-to-refresh, the list adapter and item spacing. The ratings come back as a
 * RatingsOrdersSuccess action in handleAction, which replaces the adapter contents and shows or
 * hides the empty view. Both the layout binding and the adapter receive the injected
 * languageWords, and onStart posts the rating title each time the screen starts.
 */
package com.elmerio.features.store.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrdersRatingDataBinding
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import listeners.RefreshListener
import ratings.RatingItemListener
import app.store.RatingsOrdersSuccess
import app.search.MultiTypeAdapter
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment<OrdersRatingDataBinding, RatingViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    private val adapter = MultiTypeAdapter(2)

    val viewModel: RatingViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OrdersRatingDataBinding.inflate(inflater, container, false).apply {
            // The layout binding reads its texts from languageWords, so it is set as soon as the
            // binding is inflated.
            this.languageWords = this@RatingFragment.languageWords
        }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupListeners() {
        super.setupListeners()
        adapter.primaryList = RatingItemListener(this)
    }

    override fun setupViews() {
        // The request starts before the list is set up; its result is only applied when it reaches
        // handleAction.
        viewModel.loadRatings()

        binding?.apply {
            refreshLayout.setOnRefreshListener(RefreshListener(this@RatingFragment, 5))

            ratingsList.adapter = adapter
            // The outer sides get 16 and the inner sides 8, both passed through ViewHelpers.dpToPx.
            val smallSpacing = ViewHelpers.dpToPx(8.0f)
            val largeSpacing = ViewHelpers.dpToPx(16.0f)
            ratingsList.addItemDecoration(
                ItemSpacingDecoration(largeSpacing, largeSpacing, smallSpacing, smallSpacing)
            )
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                binding?.refreshLayout?.isRefreshing = action.isLoading
            }

            is RatingsOrdersSuccess -> {
                val newOrders = action.ratings
                adapter.secondaryList = languageWords
                // The whole list is replaced on each result, so a refresh does not add rows twice,
                // and notifyDataSetChanged redraws every item.
                adapter.items.clear()
                adapter.items.addAll(newOrders)
                adapter.notifyDataSetChanged()

                // The empty view shows only when the loaded list has no ratings.
                binding?.emptyView?.isVisible = newOrders.isEmpty()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so the title is set again when the user comes back to this screen.
        sendAction(OrdersTitleAction(languageWords.common.titles["rating"]), false)
    }
}
