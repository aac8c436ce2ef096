/*
 * Shows the children of one category passed in the fragment arguments, without any network fetch.
 * The lazy properties read the StoreCategory under "categoryItems" and the third-level flag.
 * setupViews applies the flag, attaches the adapter, turns off swipe refresh and fills the list
 * once. Item and sub-item clicks both open the product list.
 */
package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ListRefreshBinding
import categoryadapter.CategoryAdapter
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubCategoriesFragment : Hilt_SubCategoriesFragment<ListRefreshBinding, CategoriesViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var languageWords: LanguageWords
    private val viewModel: CategoriesViewModel by viewModels()
    private val adapter = CategoryAdapter(false).apply { setHasStableIds(true) }
    /**
     * Because this is lazy, requireArguments runs on first read in setupViews and throws if the
     * fragment has no arguments. A missing key gives null, which leaves the list empty.
     */
    private val categoryItems by lazy { requireArguments().getParcelable<StoreCategory>("categoryItems"); }
    private val showThirdLevel by lazy { requireArguments().getBoolean("showThirdLevel"); }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        // The flag is applied before the items are added, so the first bind already sees it.
        adapter.showThirdLevel = showThirdLevel
        binding?.recyclerView?.adapter = adapter
        // Swipe refresh is turned off because there is nothing here to refetch.
        binding?.swipeRefresh?.isEnabled = false
        categoryItems?.items?.let { modelCategories ->
            adapter.items.clear()
            adapter.items.addAll(modelCategories)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        adapter.onSubItemClick ={ openProducts(it) }
        adapter.onItemClick = {
            openProducts(it)
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListRefreshBinding =
        ListRefreshBinding.inflate(inflater, container, false)


}
