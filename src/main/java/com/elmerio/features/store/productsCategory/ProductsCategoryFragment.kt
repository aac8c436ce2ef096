/*
 * Builds a product grid whose contents come only from view model actions: a loaded list replaces
 * the adapter's items, a loading action toggles the swipe indicator, and a selection rewrites the
 * category argument and reloads. The arguments bundle holds the screen's state, and initData lets
 * a tag_id win over category_id, both on the first load and on every pull to refresh. Taps go to
 * shared helpers that open a product, add it to the cart or toggle its favorite.
 */
package com.elmerio.features.store.productsCategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.config.ViewUtils
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import databinding.FragmentProductsCategoryBinding
import productscategory.ProductSelectAction
import productscategory.ProductsLoadedAction
import ui.ProductsGridAdapter
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction
import javax.inject.Inject

/**
 * The products of a category, or of the store's offers, as a grid. On its own it titles the store's
 * toolbar; inside the home page, the home page's categories row switches its category.
 */
class ProductsCategoryFragment : Hilt_ProductsCategoryFragment<FragmentProductsCategoryBinding, ProductsCategoryViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    private val viewModel: ProductsCategoryViewModel by viewModels()
    private val adapter = ProductsGridAdapter()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Read from the arguments on each access, so it follows the rewrite done on a selection; a
     * missing key yields an empty string, which is passed on as is.
     */
    private val categoryId get() = requireArguments().getString("category_id").orEmpty()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductsCategoryBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.apply {
            rvProducts.layoutManager = StaggeredGridLayoutManager(if (ViewUtils.isTablet(root.context)) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
            rvProducts.adapter = adapter
            tvEmpty.text = languageWords.common.texts["no_results"]
            // Refresh reruns initData, so it reloads the tag's products when a tag_id is present,
            // and the current category otherwise.
            swipeRefresh.setOnRefreshListener { initData() }
        }
    }

    override fun setupListeners() {
        adapter.onItemClick = { openProduct(it.id.toString()) }
        adapter.onAddClick = { product, _ -> addProductToCart(product.id.toString()) }
        // With no store nothing happens, and the toggle's result is ignored here.
        adapter.onFavoriteClick = { id, _ -> store?.toggleProductFavorite(id) { _, _ -> } }
    }

    override fun initData() {
        requireArguments().getString("tag_id")?.let { return viewModel.fetchTagProducts(it) }
        viewModel.fetchProducts(categoryId)
    }

    override fun onStart() {
        super.onStart()
        if (!requireArguments().getBoolean("from_home_page")) sendAction(OrdersTitleAction(requireArguments().getString("title")), false)
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is ProductsLoadedAction -> {
                // The list is replaced whole, not merged, so a reload drops the old items, and
                // notifyDataSetChanged redraws every cell.
                adapter.items.clear()
                adapter.items.addAll(action.products)
                adapter.notifyDataSetChanged()
                binding?.tvEmpty?.isVisible = action.products.isEmpty()
            }
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            is ProductSelectAction -> {
                // Written back into the arguments so the categoryId getter, later refreshes and a
                // recreated fragment all use it; numId wins when set, e.g. numId 12 with id "x"
                // gives "12".
                requireArguments().putString("category_id", action.homePageItem.numId?.toString() ?: action.homePageItem.id)
                viewModel.fetchProducts(categoryId)
            }
            else -> {}
        }
    }
}
