/*
 * Shows the top-level store categories in a pull-to-refresh list backed by a CategoryAdapter.
 * setupViews attaches the adapter, makes a swipe reset the adapter and call fetchCategories(true),
 * and requests the first load. The view model answers through handleAction: LoadingAction drives
 * the refresh spinner, and CategoriesLoadedAction supplies the list. On load, the "offers"
 * category is moved to the front, and categories whose children have their own children are
 * flagged as third-level before the adapter's items are replaced.
 */
package com.elmerio.features.store.categories.subControllers

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ListRefreshBinding
import categoryactions.CategoriesLoadedAction
import categoryadapter.CategoryAdapter
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DefaultCategoriesFragment : Hilt_DefaultCategoriesFragment<ListRefreshBinding, CategoriesViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var languageWords: LanguageWords
    private val viewModel: CategoriesViewModel by viewModels()
    /**
     * Stable ids are set before the adapter is attached, because RecyclerView rejects changing
     * this once the adapter has observers.
     */
    private val adapter = CategoryAdapter(false).apply { setHasStableIds(true) }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        binding?.recyclerView?.adapter = adapter
        // The adapter is reset first, so the forced fetch refills it from a clean state.
        binding?.swipeRefresh?.setOnRefreshListener { adapter.reset();viewModel.fetchCategories(true) }
        viewModel.fetchCategories()
    }

    override fun setupListeners() {
        super.setupListeners()
        adapter.onItemClick = { openProducts(it) }
        adapter.onSubItemClick = { openProducts(it) }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            is CategoriesLoadedAction -> {
                val categories = action.categories
                // Only the first match is moved, e.g. [A, offers, B] becomes [offers, A, B]; a
                // list without "offers" keeps its order.
                val offersCategory = categories.firstOrNull { category -> category.id == "offers" }

                if (offersCategory != null) {
                    categories.remove(offersCategory)
                    categories.add(DEFAULT_INDEX, offersCategory)
                }
                // A parent is flagged when any child has a non-empty items list, and then only
                // that first such child is flagged too. Once set, adapter.showThirdLevel stays
                // true for the whole list.
                for (modelCategory in categories) {
                    if (modelCategory.items.isNullOrEmpty())
                        continue
                    val childCategory = modelCategory
                        .items
                        ?.firstOrNull { category -> !category.items.isNullOrEmpty() }
                    if (childCategory != null) {
                        adapter.showThirdLevel = true
                        modelCategory.hasThirdLevel = true
                        childCategory.hasThirdLevel = true
                    }
                }
                // The list is replaced wholesale without diffing, so every row is rebound.
                adapter.items.clear()
                adapter.items.addAll(categories)
                adapter.notifyDataSetChanged()

            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListRefreshBinding =
        ListRefreshBinding.inflate(inflater, container, false)


}
