/*
 * Shows the store's blog articles in a paged list under a strip of category tabs. A categories
 * payload from BlogsViewModel rebuilds the tabs, and every paging payload goes to one shared
 * BlogArticlesAdapter. Selecting a tab asks the view model for that category, and the result comes
 * back as another payload. The refresh spinner is set both by loading actions and by the adapter's
 * load state.
 */
package com.elmerio.features.store.blogs

import app.databinding.TabsBindingBase as FragmentBlogsBinding
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import blog.BlogArticlesAdapter
import blogactions.BlogPayload
import blogactions.BlogPayloadAlt
import blogactions.CustomBlogsPayload
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.muraduc.R
import com.bumptech.glide.manager.ScreenArgs
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

@AndroidEntryPoint
class BlogsFragment : Hilt_BlogsFragment<FragmentBlogsBinding, BlogsViewModel>() {

    private val viewModel: BlogsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    /**
     * One adapter serves both the all-articles and the per-category payloads, so each submitData
     * replaces what the list shows.
     */
    private val adapter = BlogArticlesAdapter(false)

    override fun handleAction(action: FragmentAction) {
    when (action) {
        is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading
        is CustomBlogsPayload -> {
            val categories = action.customBlogs.categories
            binding?.tabLayout?.apply {
                // Tabs are cleared before rebuilding, so a repeated payload does not duplicate
                // them; when categories is null the strip stays empty.
                removeAllTabs()
                val combinedCategories = mutableListOf<CustomBlogsModel.BlogCategory>()
                // When the store's Blogs tab has text, that text becomes the first tab, as a
                // category with only a name set.
                appData.tabBar?.tabs?.find { it.type == ScreenType.Blogs }?.text?.let {
                    combinedCategories.add(
                        CustomBlogsModel.BlogCategory().apply { name = it }
                    )
                }
                if (categories != null) {
                    // Inserts the localized "All" entry at index 0 of the payload's own list.
                    // Example: Blogs tab text "Blog" and categories [News, Tips] give the tabs
                    // Blog, All, News, Tips.
                    categories.add(
                        0,
                        CustomBlogsModel.BlogCategory(name = languageWords.common.elements["all"])
                    )

                    combinedCategories.addAll(categories)

                    binding?.tabLayout?.let {
                        for (category in combinedCategories) {
                            // A category without a name gets no tab, and neither does "All" when
                            // its word is missing.
                            category.name?.let { categoryName ->
                                val textView = ElmerioTextView(it.context, null).apply {
                                    id = View.generateViewId()
                                    text = categoryName
                                    gravity = Gravity.CENTER
                                    includeFontPadding = false
                                    textSize = 14f
                                    // Unselected text uses the category bar color, or white when
                                    // it is unset; the selected indicator color is set in
                                    // setupViews.
                                    setTextColor(appData.assistantBar?.categoryBar?.unselectedItemColor ?: Color.WHITE)
                                    val padding = ViewHelpers.dpToPx(5.0f)
                                    setPadding(padding, 0, padding, 0)
                                    ViewHelpers.setFontWeight(this, 0)
                                }
                                val tab = it.newTab().apply {
                                    customView = textView
                                    // onTabSelected casts this tag back to read the category id.
                                    tag = category
                                }
                                // TabLayout selects the first tab added to an empty strip, which
                                // fires the selection listener if it is already registered.
                                it.addTab(tab)
                            }
                        }

                        // A zero delay still runs requestLayout on a later main-looper message,
                        // after this handling ends, so the strip is measured with all custom views
                        // in place.
                        Handler(Looper.getMainLooper()).postDelayed({
                            it.requestLayout()
                        }, 0)
                    }
                }
            }
        }

        is BlogPayloadAlt -> lifecycleScope.launch { adapter.submitData(action.data) }
        is BlogPayload -> lifecycleScope.launch { adapter.submitData(action.data) }
    }
}
/**
 * Inflates without attaching to the container and gives the binding the language words for its
 * text.
 */
override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBlogsBinding = FragmentBlogsBinding.inflate(
    inflater,
    container,
    false
).apply {
    languageWords = this@BlogsFragment.languageWords
}
override fun onStart() {
    super.onStart()
    // the blog's tab titles it, as the other tabs' screens do, the language's tabs when the store's have no blog
    val tabs = appData.tabBar?.tabs?.takeIf { tabs -> tabs.any { it.type == ScreenType.Blogs } } ?: languageWords.mobileApp.tabs
    sendAction(OrdersTitleAction(tabs?.find { it.type == ScreenType.Blogs }?.text.orEmpty()), false)
}
override fun initData() {
    super.initData()
    // Collected in the view's lifecycle scope, so collection stops when the view is destroyed; the
    // spinner shows only while a refresh load runs.
    viewLifecycleOwner.lifecycleScope.launch {
        adapter.loadStateFlow.collect {
            binding?.refreshLayout?.isRefreshing = it.refresh is LoadState.Loading
        }
    }
}
override fun setupViews() {
    binding?.list?.apply {
        adapter = this@BlogsFragment.adapter.apply {
            onArticleClick = {
                navigate(R.id.action_global_blogArticleFragment, ScreenArgs.blogArticle(it.name ?: "", it.id ?: ""))
            }
        }
        val spacing = ViewHelpers.dpToPx(8.0f)
        addItemDecoration(
            ItemSpacingDecoration(0, 0, spacing, spacing)
        )
        setHasFixedSize(true)
        // Keeps up to 10 off-screen item views before recycling them.
        setItemViewCacheSize(10)
    }

    // Reloads the paging source behind the data that is shown now.
    binding?.refreshLayout?.setOnRefreshListener { adapter.refresh() }

    binding?.tabLayout?.apply {
        setSelectedTabIndicatorColor(appData.assistantBar?.categoryBar?.selectedItemColor ?: Color.WHITE)
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab built in handleAction carries its category as the tag, which makes
                // this cast hold for those tabs.
                viewModel.loadBlogsByCategory((tab?.tag as CustomBlogsModel.BlogCategory).id.orEmpty())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}}
