/*
 * Shows one brand's products in a grid and pages through them. setupViews builds the grid with two
 * columns on phones and three on tablets, starts the first load through the view model and gives
 * pull-to-refresh the same load. The view model answers with actions. LoadingAction drives the
 * refresh spinner, and BrandDetailsLoadedAction either replaces the adapter's items on page 1 or
 * appends to them, then switches between the list and the empty state. Adapter callbacks set in
 * setupListeners scroll to a section, open the notify-me sheet, add to the cart or toggle a
 * favourite.
 */
package com.elmerio.features.store.brandDetails

import app.cart.CartCountAction
import app.databinding.EmptyStateListBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import ei.BrandDetailsLoadedAction
import ei.BrandGridSpanLookup
import ei.PaginationScrollListener
import app.ui.adapters.BrandProductsAdapter
import app.core.config.ViewUtils
import analytics.Analytics
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import com.elmerio.bases.BaseViewModel
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

@AndroidEntryPoint
class BrandDetailsFragment : Hilt_BrandDetailsFragment<EmptyStateListBinding, BrandDetailsViewModel>() {

    /**
     * Passed into the binding in createBinding, so the inflated layout gets the same word set.
     */
    @Inject
    lateinit var languageWords: LanguageWords
    private val itemDecoration: RecyclerView.ItemDecoration? by lazy {
        ItemSpacingDecoration(ViewHelpers.dpToPx(6.0f), ViewHelpers.dpToPx(6.0f), ViewHelpers.dpToPx(6.0f), ViewHelpers.dpToPx(6.0f))
    }
    /**
     * Assigned in setupViews and read by the section-click callback, which throws
     * UninitializedPropertyAccessException if it fires before that assignment.
     */
    lateinit var layoutManager: GridLayoutManager

    private val adapter = BrandProductsAdapter()
    private val viewModel: BrandDetailsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Read from the navigation arguments on first use; requireArguments throws if the fragment has
     * no arguments.
     */
    internal val brand: Brand by lazy { BrandDetailsFragmentArgs.fromBundle(requireArguments()).brand }

    companion object {
        const val defaultPosition = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EmptyStateListBinding = EmptyStateListBinding.inflate(inflater, container,
            false).apply {
        languageWords = this@BrandDetailsFragment.languageWords
    }

    override fun setupViews() {
        adapter.brand = brand
        binding?.run {
            recyclerView.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                // Clears any earlier decoration, child views and layout manager, so a repeated
                // setup starts from an empty RecyclerView.
                itemDecoration?.let { removeItemDecoration(it) }
                removeAllViews()
                this.layoutManager = null

                // ViewUtils.isTablet decides between two columns on phones and three on tablets.
                val isTablet = context?.let { ViewUtils.isTablet(it) } ?: false
                val gridCount = if (isTablet) 3
                else 2

                this@BrandDetailsFragment.layoutManager = GridLayoutManager(requireContext(), gridCount)
                this@BrandDetailsFragment.layoutManager.spanSizeLookup = BrandGridSpanLookup(this)

                this.layoutManager = this@BrandDetailsFragment.layoutManager
                adapter = this@BrandDetailsFragment.adapter
                val spacing = ViewHelpers.dpToPx(6.0f)
                addItemDecoration(ItemSpacingDecoration(spacing, spacing, spacing, spacing))
                // The pagination listener gets this fragment and the layout manager, which is why
                // the field is assigned before the listener is built.
                addOnScrollListener(PaginationScrollListener(this@BrandDetailsFragment,
                        this@BrandDetailsFragment.layoutManager))
            }
        }

        // Requests the page that pagination currently holds; the result comes back to handleAction
        // as BrandDetailsLoadedAction.
        viewModel.loadBrandProducts(brand.id.toString())

        val brandId = brand.id.toString()
        Analytics.logEvent("display_brand", brandId)
        // Pull-to-refresh repeats the same call; the spinner stops when the view model's done
        // block sends LoadingAction(false).
        this@BrandDetailsFragment.binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.loadBrandProducts(this@BrandDetailsFragment.brand.id.toString(),)
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                binding?.swipeRefreshLayout?.let {
                    it.isRefreshing = action.isLoading
                }
            }

            is CartCountAction -> sendAction(action, false)

            is BrandDetailsLoadedAction -> {
                // A loaded brand replaces the one from the arguments in the adapter, and its name,
                // when present, is sent on as the title.
                action.brand?.let { loadedBrand ->
                    adapter.brand = loadedBrand
                    loadedBrand.name?.let {
                        sendAction(
                            OrdersTitleAction(it), false)
                    }
                }

                // Page 1 means a fresh list, so the grid jumps back to the top before its items
                // are replaced.
                if (viewModel.pagination.currentPage == 1) {
                    binding?.recyclerView?.let {
                        it.scrollToPosition(0)
                    }
                }
                val currentPage = viewModel.pagination.currentPage
                val items = adapter.items
                // Page 1 replaces everything. A later page is appended, so 20 items held plus 10
                // new ones give 30.
                if (currentPage == 1) {
                    items.clear()
                    items.addAll(action.newList)
                    adapter.notifyDataSetChanged()
                } else {
                    val size = items.size
                    items.addAll(action.newList)
                    adapter.notifyItemRangeInserted(size + 1, action.newList.size)
                }

                // The list and the empty state are always opposite, decided by all loaded items.
                binding?.recyclerView?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                binding?.emptyStateView?.visibility = if (items.isNotEmpty()) View.GONE
                else View.VISIBLE
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // Looks for the view one past selectedPosition and falls back to selectedPosition itself.
        // It scrolls by that view's top offset so the view lands at the top edge. A position that
        // is not laid out yields null, and then nothing scrolls.
        adapter.onSectionClick = { selectedPosition ->
            binding?.recyclerView?.let { recyclerView ->
                val view = layoutManager.findViewByPosition(selectedPosition + 1) ?:
                layoutManager.findViewByPosition(selectedPosition)
                view?.let {
                    recyclerView.smoothScrollBy(0, it.top)
                }
            }
        }
        // Opens the notify-me sheet through the navigation graph, passing the callback's argument
        // as it stands.
        adapter.onNotifyMeClick = {
            findNavController().navigate(BrandDetailsFragmentDirections.actionBrandDetailsFragmentToNotifyMeSheetDialogFragment(it))

        }
        // Only the product id is used; position is ignored and the view model fixes the quantity
        // at one.
        adapter.onAddToCartClick = { position, addOptions ->
            viewModel.addToCart(addOptions.id.toString())
        }
        // The shell switches the favourite, or asks a guest to sign in.
        adapter.onLikeClick = { position, likeOptions ->
            store?.toggleProductFavorite(likeOptions.id) { _, _ -> }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so coming back to this screen logs it again.
        Analytics.logScreen("BrandDetailsFragment", "منتجات العلامة التجارية")
    }

}
