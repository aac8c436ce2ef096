/*
 * Shows custom-designed store categories whose layout comes from a design object: an optional tab
 * row, an optional side menu, an optional search bar and a category list. setupViews asks the view
 * model for the categories and wires pull-to-refresh, and the result comes back to handleAction as
 * CategoriesLoadedAction. That branch configures the views, then feeds CategoriesWithTabsAction,
 * SideMenuAction or CategoriesListAction back into handleAction itself. Tab selection, side-menu
 * clicks and subcategory clicks also re-enter handleAction, so every change to the visible list
 * goes through these actions. Camera permission gates the QR code search.
 */
package com.elmerio.features.store.categories.subControllers

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import adapters.CategoriesAdapter
import adapters.SubCategoriesAdapter
import android.Manifest
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import categories.CategoriesListAction
import categories.CategoriesLoadedAction
import categories.CategoriesWithTabsAction
import categories.SearchResultsAction
import categories.SideMenuAction
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseCategoriesBinding
import decorations.EdgeSpacingDecoration
import decorations.ItemSpacingDecoration
import javax.inject.Inject
import app.core.config.LayoutSize
import androidx.constraintlayout.widget.ConstraintLayout

@AndroidEntryPoint
class CustomDesignCategoriesFragment : Hilt_CustomDesignCategoriesFragment<BaseCategoriesBinding, CategoriesViewModel>() {
    private val categoriesViewModel: CategoriesViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Backs rvCustomCategories, the list of categories currently shown.
     */
    private val categoriesAdapter = CategoriesAdapter()
    /**
     * Despite its name, this adapter backs the side menu (sideMenuElements) and receives the
     * top-level categories.
     */
    private val subCategoriesAdapter = SubCategoriesAdapter()
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The QR code opens only when every requested permission is granted;
     * a denial does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (allPermissionsGranted(cameraPermissions))
                actionPerformer?.accept(SearchAction.ShowQrCode)
        }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction ->
                binding?.customDesignRefreshLayout?.isRefreshing = action.isLoading
            is SearchResultsAction ->
                binding?.searchView?.setSearchProducts(action.products)
            is CategoriesLoadedAction -> {
                binding?.run {
                    // The adapter's design is updated only when the response has one. The rest of
                    // this branch falls back to a default CategoriesDesign, so null flags below
                    // count as false.
                    action.data.design?.let { categoriesAdapter.updateDesign(it) }
                    val categories = action.data.categories ?: arrayListOf()
                    val design = action.data.design ?: CustomCategoriesModel.CategoriesDesign()
                    topMenuElements.isVisible = design.showTopMenu == true
                    sideMenuElements.isGone = design.showSideMenu != true
                    val showSearchBar = design.showSearchBar == true
                    searchContainer.isGone = showSearchBar.not()
                    // The search callbacks are installed only when the search bar is shown.
                    if (showSearchBar) searchView.run {
                        setupStyle(
                            cornerRadius = ViewHelpers.dpToPxFloat(8f),
                            strokeColor = ViewHelpers.resolveColor(R.color.lighter_border, this)
                        )
                        // Without camera permission, the permission dialog is shown, and
                        // permissionLauncher's callback then opens the QR code if access is
                        // granted.
                        onQrCodeClicked = {
                            if (this@CustomDesignCategoriesFragment.allPermissionsGranted(cameraPermissions).not())
                                permissionLauncher.launch(cameraPermissions)
                            else
                                actionPerformer?.accept(SearchAction.ShowQrCode)
                        }
                        onProductClicked = { actionPerformer?.accept(HomeFragmentEvent.ProductClicked(product = it)) }
                        // The view gives (index, query), but GetMoreProducts takes them in the
                        // order (query, index).
                        onGetMoreProductsClicked = { index, query ->
                            actionPerformer?.accept(
                                SearchAction.GetMoreProducts(
                                    query, index
                                )
                            )
                        }
                        setOnSearchListener { query ->
                            actionPerformer?.accept(
                                SearchAction.SearchProducts(
                                    query
                                )
                            )
                        }
                    }
                    val params = sideMenuContainer.layoutParams as? ConstraintLayout.LayoutParams
                    // The side menu takes a quarter of the width when shown; 0.0 collapses it. For
                    // example, with showSideMenu null the guide sits at 0.
                    params?.guidePercent = if (design.showSideMenu == true) 0.25f else 0.0f
                    sideMenuContainer.layoutParams = params
                    if (design.showTopMenu == true) {
                        topMenuElements.run {
                            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    // Each tab carries its category in tag, set when the tabs are
                                    // built; a tab without such a tag is ignored.
                                    val category = tab?.tag as? CustomCategoriesModel.CustomCategory ?: return
                                    val subCategories = category.subCategories ?: arrayListOf()
                                    if (design.showSideMenu == true)
                                        // The selected tab's subcategories go to the side menu
                                        // when it is shown, otherwise straight to the list.
                                        handleAction(SideMenuAction(design, subCategories))
                                    else
                                        handleAction(CategoriesListAction(subCategories))
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                            })
                            // The Long colors are narrowed to Int ARGB values with toInt(). A
                            // missing selected color falls back to the primary color.
                            setSelectedTabIndicatorColor(
                                design.selectedCategoryColor?.toInt() ?: ViewHelpers.primaryColor()
                            )
                            // Unselected text uses unselectedCategoryColor and selected text uses
                            // the primary color. A missing unselected color becomes 0, which is
                            // transparent as an ARGB int.
                            setTabTextColors(
                                (design.unselectedCategoryColor ?: 0L).toInt(),
                                ViewHelpers.primaryColor(),
                            )
                        }
                        // The listener above is attached before the tabs are built. When TabLayout
                        // adds the first tab to an empty row it selects it and fires
                        // onTabSelected, which fills the first category's content.
                        handleAction(
                            CategoriesWithTabsAction(
                                categories,
                                design.unselectedCategoryColor,
                                showSideMenu = design.showSideMenu ?: false
                            )
                        )
                    } else {
                        // Without a tab row, the top-level categories themselves go to the side
                        // menu or the list.
                        if (design.showSideMenu == true)
                            handleAction(SideMenuAction(design, categories))
                        else
                            handleAction(CategoriesListAction(categories))
                    }

                }
            }
            is CategoriesWithTabsAction -> {
                binding?.topMenuElements?.run topMenu@{
                    // Clearing first keeps a repeated load from appending a second set of tabs.
                    removeAllTabs()
                    // Categories without a settings title get no tab.
                    action.data.forEach { category ->
                        category.settings?.title?.let { titleTxt ->
                            newTab().run {
                                customView = ElmerioTextView(context, null).apply {
                                    id = View.generateViewId()
                                    text = titleTxt
                                    gravity =  Gravity.CENTER
                                    maxLines = 1
                                    // The custom view sets its own text color from
                                    // action.textColor, which carries unselectedCategoryColor; a
                                    // null color gives 0.
                                    setTextColor(action.textColor?.toInt() ?: 0)
                                    ellipsize = TextUtils.TruncateAt.END
                                    ViewHelpers.dpToPx(5f).let { setPadding(it, 0, it, 0) }
                                    ViewHelpers.setFontWeight(this, 1)
                                    layoutParams = ViewHelpers.linearParams(
                                        LayoutSize.WRAP,
                                        LayoutSize.FILL)
                                }
                                // The tag is how onTabSelected finds the category behind a tab.
                                tag = category
                                this@topMenu.addTab(this)
                            }
                        }
                    }

                    // Posted so it runs after the newly added tab views have been laid out.
                    post { updateTabsHeight() }
                }

            }
            is SideMenuAction -> {
                binding?.run {
                    // Without a selected category the first one becomes selected
                    val selectedCategory = action.data.firstOrNull { it.isSelected }
                    // Selection is kept in the category objects' isSelected flag. When none is
                    // set, the first category is marked selected in place; an empty list gives no
                    // subcategories.
                    val subCategories = if (selectedCategory != null) selectedCategory.subCategories ?: arrayListOf()
                    else action.data.firstOrNull()?.apply { isSelected = true }?.subCategories ?: arrayListOf()
                    // The empty state replaces the list when the selected category has no
                    // subcategories.
                    emptyStateCategories.isVisible = subCategories.isEmpty()
                    rvCustomCategories.isGone = subCategories.isEmpty()
                    sideMenuContainer.layoutParams = (sideMenuContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // The side menu collapses to zero width when there are no categories at
                        // all.
                        guidePercent =  if (action.data.isNotEmpty()) 0.25f else 0.0f
                    }
                    handleAction(CategoriesListAction(subCategories))
                    // The callback is replaced on every pass. A click marks only the clicked
                    // category as selected, then re-runs this same action, which recomputes the
                    // list and re-renders the menu.
                    subCategoriesAdapter.onCategoryClicked = { category ->
                        action.data.forEach { it.isSelected = it == category }
                        handleAction(action)
                    }
                    // The side menu gets every category plus the design, not just the selected
                    // one's children.
                    subCategoriesAdapter.updateItems(action.data, action.design)
                }
            }
            is CategoriesListAction -> {
                // Sorts the caller's list in place by ascending sortOrder; compareValues puts null
                // sortOrder values first.
                action.data.sortWith { first, second -> compareValues(first.sortOrder, second.sortOrder) }
                val data = action.data
                binding?.emptyStateCategories?.isVisible = data.isEmpty()
                binding?.rvCustomCategories?.isGone = data.isEmpty()
                categoriesAdapter.submitList(data)
                // A click drills one level down, replacing the whole list with that item's
                // subcategories. An item without subcategories gives the empty state.
                categoriesAdapter.onSubCategoryClicked = {
                    handleAction(CategoriesListAction(it.subCategories ?: arrayListOf()))
                }
            }
            else -> Unit
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseCategoriesBinding {
       // Both the layout's own languageWords variable and the search view's copy are set before
       // the views are used.
       return BaseCategoriesBinding.inflate(inflater,container,false).apply {
            this.languageWords = this@CustomDesignCategoriesFragment.languageWords
            searchView.languageWords = this@CustomDesignCategoriesFragment.languageWords
        }
    }

    override fun getViewModel() = categoriesViewModel
    override fun setupViews() {
        // The first load passes forceUpdate = false; only a pull-to-refresh passes true.
        categoriesViewModel.loadCustomCategories(forceUpdate = false)
        binding?.run {
            customDesignRefreshLayout.setOnRefreshListener {
                categoriesViewModel.loadCustomCategories(forceUpdate = true)
            }
            rvCustomCategories.run {
                // 16dp spacing between items, plus 32dp from EdgeSpacingDecoration.
                addItemDecoration(
                    ItemSpacingDecoration(side = ViewHelpers.dpToPx(16F))
                )
                addItemDecoration(
                    EdgeSpacingDecoration(
                        ViewHelpers.dpToPx(32F)
                    )
                )
                adapter = categoriesAdapter
            }
            sideMenuElements.run {
                adapter = subCategoriesAdapter
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
