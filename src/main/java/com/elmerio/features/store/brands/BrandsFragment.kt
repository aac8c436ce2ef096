/*
 * Lists brands and lets the user filter them by text. setupViews wires pull-to-refresh, the tabs
 * and the search field, builds the grid through setupRecyclerView and starts with an empty search.
 * Every search goes through BrandsViewModel.searchBrands. Each BrandsLoadedAction goes to both
 * adapters with the current page, so switching tabs only changes which adapter the grid shows,
 * while LoadingAction drives the refresh spinner. A tap on a brand in either adapter opens its
 * detail screen.
 */
package com.elmerio.features.store.brands

import app.databinding.FragmentBrandsBinding
import app.adapters.MultiTypeListAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.core.config.ViewUtils
import analytics.Analytics
import hi.BrandsLoadedAction
import hi.BrandsScrollListener
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import com.elmerio.bases.BaseViewModel
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

/**
 * Lists brands in a staggered grid, with a search field that feeds searchBrands and two tabs that
 * show the brands in large or small cells.
 */
@AndroidEntryPoint
class BrandsFragment : Hilt_BrandsFragment<FragmentBrandsBinding, BrandsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val brandsAdapter = MultiTypeListAdapter(1)

    /**
     * Holds the same brands as brandsAdapter; only the grid's current adapter differs between
     * tabs.
     */
    private val tabAdapter = MultiTypeListAdapter(2)

    /**
     * Replaced in setupRecyclerView by one whose column count follows the screen width.
     */
    private var layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

    private val itemDecoration: RecyclerView.ItemDecoration? by lazy {
        ItemSpacingDecoration(bottomSpacing = ViewHelpers.dpToPx(5.0f))
    }

    private val viewModel: BrandsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    fun setupRecyclerView() {
        binding?.let { binding ->
            binding.recyclerView.apply {
                itemDecoration?.let { removeItemDecoration(it) }
                removeAllViews()
                layoutManager = null
                val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                // Screen width in dp, for example 1080 px at density 3.0 gives 360 dp.
                val dpWidth = displayMetrics.widthPixels / displayMetrics.density

                val gridSizes = 120
                // One column per 120 dp, truncated: 360 dp gives 3, 411 dp gives 3 and 800 dp
                // gives 6.
                val gridCount = (dpWidth / gridSizes).toInt()
                this@BrandsFragment.layoutManager =
                    StaggeredGridLayoutManager(gridCount, StaggeredGridLayoutManager.VERTICAL)
                layoutManager = this@BrandsFragment.layoutManager
                adapter = brandsAdapter
                // The scroll listener takes the new layout manager, so it is built after the
                // assignment above.
                addOnScrollListener(BrandsScrollListener(this@BrandsFragment, this@BrandsFragment.layoutManager))
            }
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }

            is BrandsLoadedAction -> {
                // Both adapters get the same page and brands, which keeps the two tabs in step.
                brandsAdapter.updateItems(viewModel.pagination.currentPage, action.brands)
                tabAdapter.updateItems(viewModel.pagination.currentPage, action.brands)
                // The empty state follows brandsAdapter alone, since tabAdapter holds the same
                // items.
                binding?.recyclerView?.visibility = if (brandsAdapter.items.isEmpty()) View.GONE else View.VISIBLE
                binding?.emptyStateView?.visibility = if (brandsAdapter.items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val title = languageWords.common.titles["brands"]
        // inside the home page, only while its panel shows (a hidden one starts with the home page)
        if ((view?.parent as? View)?.visibility != View.GONE) sendAction(OrdersTitleAction(title), false)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only when the screen is first shown.
        Analytics.logScreen("BrandsFragment", "العلامات التجارية")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBrandsBinding = FragmentBrandsBinding.inflate(inflater, container,
            false).apply {
        languageWords = this@BrandsFragment.languageWords
    }

    override fun setupListeners() {
        super.setupListeners()
        //Assigning listeners to adapters
        brandsAdapter.itemClickListener = { item ->
            if (item is Brand) {
                // Only Brand items navigate; a tap on any other item type does nothing.
                findNavController().navigate(BrandsFragmentDirections.brandDetailsFragmentAction(item))
            }
        }

        tabAdapter.itemClickListener = { item ->
            if (item is Brand) {
                findNavController().navigate(BrandsFragmentDirections.brandDetailsFragmentAction(item))
            }
        }
    }

    override fun setupViews() {
        binding?.let {
            it.swipeRefreshLayout.setOnRefreshListener {
                // Refreshing always reloads the full list with an empty query, whatever the search
                // field holds.
                viewModel.searchBrands("")
            }

            val spacing = ViewHelpers.dpToPx(5.0f)
            val itemDecoration = ItemSpacingDecoration(bottomSpacing = spacing)

            it.recyclerView.apply {
                addItemDecoration(itemDecoration)
                setHasFixedSize(true)
                setItemViewCacheSize(20)
            }
        }
        val titles = ArrayList<String>().apply {
            add(ViewUtils.getString(59871))
            add(ViewUtils.getString(59687))
        }

        binding?.tabView?.setTabs(titles, true, false)
        // The first tab shows the brands in large cells, the second in small ones.
        binding?.tabView?.argTabItemClick = {
            binding?.recyclerView?.adapter = if (it == titles[0]) brandsAdapter else tabAdapter
        }
        // Runs after the decoration and cache settings above. It removes only the lazy
        // itemDecoration field, so the decoration added here stays.
        setupRecyclerView()
        binding?.searchEditText?.let {
            // timer counts non-empty text changes since the last search, and query keeps the
            // latest text.
            var timer = 0
            var query = ""
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the field lists all brands straight away. timer is not increased
                    // here, so afterTextChanged does not search a second time.
                    if (s.isNullOrEmpty()) {
                        viewModel.searchBrands("")
                        return
                    }
                    timer++
                }

                override fun afterTextChanged(s: Editable?) {
                    query = s.toString()
                    // Search only once per batch of typed changes
                    if (timer > 0) {
                        // Reset before searching, so the next edit starts counting again and each
                        // non-empty change searches with the full current text.
                        timer = 0
                        viewModel.searchBrands(query)
                    }
                }
            })
            // Enter only hides the keyboard and consumes the key; the search already ran as the
            // text changed.
            it.setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val inputMethodManager =
                        it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
                    true
                } else {
                    false
                }
            }

        }

        // First load: an empty query lists all brands.
        viewModel.searchBrands("")
    }
}
