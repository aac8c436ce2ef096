/*
 * Shows one blog article, loaded by id, with its title, author, date, image and HTML body, plus a
 * horizontal list of related articles and a wrapping list of tags. setupViews asks the view model
 * to load the article. ArticleSuccess then fills the views, and ShareArticle shares the stored
 * URL. onStart sends a title action built from the "name" argument and posts a delayed task, while
 * onDestroyView sends ToggleAction(false). Both the swipe-refresh listener and a fragment-result
 * listener on the grandparent's fragment manager use BlogArticleResultListener.
 */
package com.elmerio.features.store.blogArticle

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction
import actions.ToggleAction
import app.adapters.MultiTypeListAdapter
import analytics.Analytics as AnalyticsLogger
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blog.ArticleSuccess
import app.blog.BlogArticleResultListener
import app.blog.BlogClickHandler
import app.blog.ShareArticle
import com.akexorcist.roundcornerprogressbar.common.ScreenTask
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBlogArticleBinding as BlogArticleBinding
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import localization.WordLookup
import app.core.config.ViewUtils

@AndroidEntryPoint
class BlogArticleFragment : Hilt_BlogArticleFragment<BlogArticleBinding, BlogArticleViewModel>() {

    /**
     * Set on each ArticleSuccess and read on share. It stays null until the first article arrives,
     * so an earlier share does nothing.
     */
    private var articleUrl: String? = null

    @Inject
    lateinit var languageWords: LanguageWords

    internal val viewModel: BlogArticleViewModel by viewModels()

    /**
     * Both adapters belong to the fragment instance, so they outlive view recreation. The related
     * adapter uses stable ids.
     */
    private val tagsAdapter = MultiTypeListAdapter(0)

    private val relatedAdapter = MultiTypeListAdapter(3).apply { setHasStableIds(true) }

    /**
     * Missing arguments give "". A present bundle without "id" gives "0", because getLong returns
     * 0.
     */
    internal val articleId: String by lazy {
        arguments?.getLong("id")?.toString() ?: ""
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            is ArticleSuccess -> {
                val article = action.article
                // This is overwritten on every success, so sharing always uses the most recently
                // loaded article.
                articleUrl = article.url
                binding?.apply {
                    titleText.text = article.name
                    tvAuthorName.setTitle(article.author)
                    tvArticleDate.setTitle(article.createdAt)
                    ViewHelpers.loadImage(ivArticleImage, article.image, null, 6)
                    // These views only become visible once an article has loaded. Until then they
                    // keep their layout visibility.
                    tvAuthorName.visibility = View.VISIBLE
                    tvArticleDate.visibility = View.VISIBLE
                    ivArticleImage.visibility = View.VISIBLE
                    separatorLine.visibility = View.VISIBLE

                    // A null description leaves the web view as it was.
                    article.description?.let { description ->
                        ViewHelpers.loadHtml(webViewDescription, description, ViewUtils.webContentStyle())
                    }
                }

                // The related section is set up only for a non-empty list. Otherwise it keeps
                // whatever state it already had.
                if (article.related.isNotEmpty()) {
                    val related = article.related
                    binding?.apply {
                        tvSectionTitle.apply {
                            ViewHelpers.setFontWeight(this, 1)
                            setTextColor(ViewHelpers.primaryColor())
                            text = this@BlogArticleFragment.languageWords.pages.blogArticles["related"]
                        }

                        separatorLine.setBackgroundColor(ViewHelpers.primaryColor())

                        relatedList.apply {
                            adapter = relatedAdapter
                            // A fresh horizontal layout manager is assigned on every success,
                            // replacing the previous one.
                            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            val large = ViewHelpers.dpToPx(8.0f)
                            val small = ViewHelpers.dpToPx(4.0f)
                            // ArticleSuccess can arrive again, for example after a refresh.
                            // Without the count check, each pass would add another decoration and
                            // the spacing would grow: two passes would give 8px instead of 4px
                            // vertically.
                            if (itemDecorationCount == 0) addItemDecoration(ItemSpacingDecoration(small, small, large, large))
                            setHasFixedSize(true)
                            setItemViewCacheSize(10)
                        }

                        // The fragment is qualified here because, inside binding.apply, this would
                        // refer to the binding.
                        relatedAdapter.itemClickListener = BlogClickHandler(this@BlogArticleFragment, 0)
                        relatedAdapter.replaceItems(related)
                    }
                }

                if (article.tags.isNotEmpty()) {
                    val tags = article.tags
                    binding?.tagsList?.apply {
                        // The same guard as the related list. It applies a uniform 4dp spacing
                        // around each tag.
                        if (itemDecorationCount == 0) addItemDecoration(ItemSpacingDecoration(ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f)))
                        adapter = tagsAdapter
                        // Wrapping lets tags flow onto extra rows instead of scrolling sideways.
                        layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                            flexWrap = FlexWrap.WRAP
                        }
                        visibility = View.VISIBLE
                    }

                    tagsAdapter.itemClickListener = BlogClickHandler(this, 1)

                    tagsAdapter.replaceItems(tags)
                }
            }
            is ShareArticle -> {
                // The event is logged even when no URL is known yet and nothing gets shared.
                AnalyticsLogger.logEvent("share_article")
                articleUrl?.let { articleUrl ->
                    context?.let { context ->
                        ViewUtils.shareLink(
                            context,
                            articleUrl,
                            WordLookup.getWord(languageWords, "share")
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        sendAction(ToggleAction(false), false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // the article's name, which the screens that open it hand on, titles it
        sendAction(OrdersTitleAction(arguments?.getString("name")), false)
        // Each onStart posts ScreenTask on the main looper, to run 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(ScreenTask(this, 23), 500L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the grandparent's fragment manager under "child_cation".
        // Passing this as the lifecycle owner ties the registration to this fragment's lifecycle.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "child_cation",
            this,
            BlogArticleResultListener(this)
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BlogArticleBinding {
        return BlogArticleBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        // This runs on every setupViews, so recreating the view reloads the article.
        viewModel.loadArticle(articleId)
        binding?.swipeRefresh?.setOnRefreshListener(BlogArticleResultListener(this))
    }
}
