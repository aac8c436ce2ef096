/*
 * Shows the store home page as a list of sections and swaps it for a brands view or a
 * products-by-category view when a section is selected. The view model pushes actions into
 * handleAction. HomePageItemsAction replaces the sections, LoadingAction drives the spinner,
 * CategoriesLoadedAction is passed outward, and ShowSectionAction chooses which of three
 * containers is visible. The brands and products child fragments are added on first selection, and
 * later product selections reach the existing child through sendChildAction. Lifecycle callbacks
 * send cart and cache actions outward, and a fragment result from a child screen forces a reload.
 */
package com.elmerio.features.store.homePage

import actions.CacheAction
import actions.CartScreenLoad
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import actions.PageType
import categoryactions.CategoriesLoadedAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.HomePageBaseBinding as HomePageBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import decorations.HomePageSpacingDecoration
import decoration.ItemSpacingDecoration
import events.CartScreenStop
import homeactions.HomePageItemsAction
import homeactions.ShowSectionAction
import ui.HomePageAdapter
import javax.inject.Inject
import productscategory.ProductSelectAction
import productscategory.ProductsCategoryArgs

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment<HomePageBinding, HomePageViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var languageWords: LanguageWords
    private val viewModel: HomePageViewModel by viewModels()
    private val adapter = HomePageAdapter().apply { setHasStableIds(true) }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        binding?.apply {
            swipeRefresh.setOnRefreshListener { viewModel.fetchHomePage(true) }
            recyclerView.apply {
                layoutManager =
                    PreCachingLayoutManager()
                // A cache of 60 keeps many off-screen section views bound, so scrolling back does
                // not rebind them.
                setItemViewCacheSize(60)
                adapter = this@HomePageFragment.adapter
                // Sections get 4dp of bottom spacing, and the next decoration adds 16dp spacing
                // between items.
                addItemDecoration(HomePageSpacingDecoration(bottom = ViewHelpers.dpToPx(4.0f)))
                addItemDecoration(ItemSpacingDecoration(ViewHelpers.dpToPx(16.0f)))
            }
        }
    }


    override fun setupListeners() {
        super.setupListeners()
        adapter.apply {
            onProductClick={ openProduct(it.id.toString()) }
            onBrandClick={ openBrand(it) }
            // The favorite toggle ignores its result callback, and nothing happens when store is
            // null.
            onFilterClick= { id, _ -> store?.toggleProductFavorite(id) { _, _ -> } }
            onSearchClick = { _, _ -> openSearch() }
            onCategoryClick={ id, numId -> openManualBanner(id, numId) }
            onAddToCartClick={ product, _ -> addProductToCart(product.id.toString()) }
            onPageClick = { openPage(it) }
            onExternalLinkClick={ openLink(it) }
            // A null name or id is passed as an empty string rather than blocking navigation.
            onBlogClick={ navigate(R.id.action_global_blogArticleFragment, com.bumptech.glide.manager.ScreenArgs.blogArticle(it.name ?: "", it.id ?: "")) }
            // the blog section's "show all"
            onArticleClick = { navigate(R.id.blogsFragment) }
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is HomePageItemsAction -> {
                adapter.items.clear()
                // A null item list clears the page instead of keeping stale sections.
                adapter.items.addAll(action.items ?: arrayListOf())
                adapter.notifyDataSetChanged()
                // a section fills its views on its first bind only: a new list gets new holders
                binding?.recyclerView?.adapter = adapter
            }
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            // the categories row is the store shell's
            is CategoriesLoadedAction -> sendAction(action, false)
            is ShowSectionAction -> {
                // Position 0 is the main section list. Any other position shows brands when the
                // item id is "brands", and the products view otherwise.
                if (action.position == DEFAULT_INDEX) {
                    binding?.swipeRefresh?.visibility = View.VISIBLE
                    binding?.brandsView?.visibility = View.GONE
                    binding?.productsCategoryView?.visibility = View.GONE
                } else {
                    if (action.homePageItem.id == "brands") {
                        binding?.apply {
                            brandsView.visibility = View.VISIBLE
                            swipeRefresh.visibility = View.GONE
                            productsCategoryView.visibility = View.GONE
                        }
                        // Checking the container first prevents a second BrandsFragment from being
                        // stacked on reselection or after the child manager restores its
                        // fragments.
                        if (childFragmentManager.findFragmentById(R.id.brand_container) == null
                        ) {
                            childFragmentManager
                                .beginTransaction()
                                .add(
                                    R.id.brand_container,
                                    BrandsFragment()
                                )
                                .commit()
                        }

                    } else {
                        binding?.apply {
                            productsCategoryView.visibility = View.VISIBLE
                            swipeRefresh.visibility = View.GONE
                            brandsView.visibility = View.GONE
                        }
                        // When a products fragment already exists, the new selection is sent to it
                        // as ProductSelectAction instead of replacing it, so its creation
                        // arguments stay as first set.
                        if (childFragmentManager.findFragmentById(R.id.products_category_container) == null
                        ) {

                            // categoryId prefers numId: numId 12 with id "shoes" gives "12", and a
                            // null numId gives "shoes".
                            val fragment = ProductsCategoryFragment().apply {
                                arguments =
                                    ProductsCategoryArgs.create(
                                        title = action.homePageItem.name,
                                        categoryId = (action.homePageItem.numId
                                            ?: action.homePageItem.id).toString(),
                                        languageWords = this@HomePageFragment.languageWords,
                                        fromHomePage = true
                                    )
                            }
                            childFragmentManager
                                .beginTransaction()
                                .add(
                                    R.id.products_category_container,
                                    fragment
                                )
                                .commit()
                        } else
                            sendChildAction(ProductSelectAction(action.homePageItem))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload the page when a child screen reports a result
        parentFragment?.parentFragmentManager?.setFragmentResultListener("child_cation", this) { key, bundle ->
            binding?.swipeRefresh?.isRefreshing = true
            // The spinner is shown before the forced fetch, and the result key and bundle are not
            // used. The listener is tied to this fragment's lifecycle.
            viewModel.fetchHomePage(true)
        }

    }

    override fun onDestroyView() {
        // The cache page type is reset to None before the view goes away.
        sendAction(CacheAction(PageType.None), false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        trackScreen("home")

        // CartScreenLoad here pairs with CartScreenStop in onStop, and the cache is marked as
        // serving the home page while it is visible.
        sendAction(CartScreenLoad, false)
        sendAction(CacheAction(PageType.HomePage), false)
    }

    override fun onStop() {
        super.onStop()
        sendAction(CartScreenStop, false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomePageBinding =
        HomePageBinding.inflate(inflater, container, false).apply {
            // The layout's data binding receives languageWords as soon as it is inflated.
            languageWords = this@HomePageFragment.languageWords
        }


}
