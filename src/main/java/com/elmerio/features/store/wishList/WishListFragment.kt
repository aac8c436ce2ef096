/*
 * Shows the signed-in shopper's favourites and reloads them after changes. Hilt_WishListFragment's
 * inject sets languageWords and userShared on attach, before createBinding and setupViews read
 * them. WishListViewModel.loadFavorites reports back through actions: LoadingAction drives the
 * pull-to-refresh spinner, and FavoritesLoadedAction replaces the grid's items.
 */
package com.elmerio.features.store.wishList

import activity.ShowLoginSheet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.config.ViewUtils
import app.databinding.FavoritesBaseBinding
import app.prefs2.UserShared
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import ui.ProductsGridAdapter
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction
import javax.inject.Inject

/**
 * The wish list: the signed-in user's favourite products as a grid. A tap opens the product; taking
 * a product's favourite off takes it out of the list. A guest is asked to sign in.
 */
class WishListFragment : Hilt_WishListFragment<FavoritesBaseBinding, WishListViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    @Inject lateinit var userShared: UserShared

    private val viewModel: WishListViewModel by viewModels()
    private val adapter = ProductsGridAdapter()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FavoritesBaseBinding =
        DataBindingUtil.inflate<FavoritesBaseBinding>(inflater, R.layout.fragment_wish_list, container, false).apply {
            words = languageWords
        }

    override fun setupViews() {
        binding?.apply {
            // Three columns on a tablet, two otherwise.
            recyclerView.layoutManager = StaggeredGridLayoutManager(if (ViewUtils.isTablet(root.context)) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = adapter
            swipeRefresh.setOnRefreshListener { viewModel.loadFavorites() }
            // A guest gets the sign-in button and the empty state, and pull-to-refresh is turned
            // off since there is nothing of theirs to load.
            val signedIn = userShared.isLoggedIn()
            button.isVisible = !signedIn
            emptyState.isVisible = !signedIn
            swipeRefresh.isEnabled = signedIn
        }
    }

    override fun setupListeners() {
        binding?.button?.setOnClickListener { dispatch(ShowLoginSheet) }
        adapter.onItemClick = { openProduct(it.id.toString()) }
        adapter.onAddClick = { product, _ -> addProductToCart(product.id.toString()) }
        // After a successful toggle the whole list is fetched again rather than edited in place; a
        // failed toggle leaves it as it was.
        adapter.onFavoriteClick = { id, _ ->
            store?.toggleProductFavorite(id) { _, success -> if (success) viewModel.loadFavorites() }
        }
    }

    override fun initData() {
        // Guests load nothing; setupViews already shows them the empty state.
        if (userShared.isLoggedIn()) viewModel.loadFavorites()
    }

    override fun onStart() {
        super.onStart()
        // The title comes from the words' "wishlist" entry and is sent again each time the screen
        // starts.
        sendAction(OrdersTitleAction(languageWords.common.titles["wishlist"]), false)
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is FavoritesLoadedAction -> {
                // The list is replaced wholesale, so notifyDataSetChanged redraws every row; an
                // empty result shows the empty state.
                adapter.items.clear()
                adapter.items.addAll(action.products)
                adapter.notifyDataSetChanged()
                binding?.emptyState?.isVisible = action.products.isEmpty()
            }
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            else -> {}
        }
    }
}
