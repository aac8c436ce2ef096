/*
 * Shows a refreshable, paged list of comments, either for a product or for a store page, depending
 * on which argument key the fragment was given. setupViews configures the adapter with words, text
 * direction, the feedback-reporting flag and a report-click handler, then starts loading.
 * loadComments builds a Pager with a page size of 10 and hands its flow to the view model's
 * collectPaging together with a CommentsPageCallback. Pull-to-refresh calls loadComments again.
 * handleAction ties loading state to the refresh spinner and launches handlers for comment and
 * review success actions.
 */
package com.elmerio.features.store.allComments

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import comments.CommentsAdapter
import comments.AllCommentsStateObserver
import comments.CommentClickHandler
import comments.CommentsPageCallback
import comments.ProductCommentsSuccess
import comments.ProductCommentsSuccessHandler
import comments.ProductReviewsSuccess
import comments.ProductReviewsSuccessHandler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshableListBinding
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.prefs2.LanguageShared
import app.prefs2.SchemaShared
import app.prefs2.UserShared
import repositories.ProductCommentsSourceFactory
import repositories.StoreCommentsSourceFactory

@AndroidEntryPoint
class AllCommentsFragment :
    Hilt_AllCommentsFragment<RefreshableListBinding, AllCommentsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var languageSharedPreference: LanguageShared

    @Inject
    lateinit var appSettings: SchemaShared

    @Inject
    lateinit var networkConfig: UserShared

    private val viewModel: AllCommentsViewModel by viewModels()

    /**
     * True only when the arguments contain "productId". Missing arguments give false, so the
     * screen falls back to the store-page path.
     */
    private val isProductComment by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.containsKey("productId") == true
    }

    // Long product id for product comments, String page id otherwise
    private val targetId: Any? by lazy {
        // getLong is reached only after containsKey has confirmed the key. On the other branch,
        // "pageId" must be present, because loadComments casts the result to String.
        if (isProductComment) arguments?.getLong("productId") else arguments?.getString("pageId")
    }

    /**
     * One adapter is created per fragment instance and reused by every load and refresh.
     */
    val commentsAdapter = CommentsAdapter()

    /**
     * Each call builds a brand-new Pager and paging source, so a refresh restarts paging from the
     * first page instead of reusing the previous stream.
     */
    private fun loadComments() {
        if (isProductComment) {
            viewModel.apply {
                // On this branch the value is a Long, because isProductComment chose getLong when
                // targetId was computed.
                val productId = targetId as Long
                collectPaging(
                    Pager(PagingConfig(10), pagingSourceFactory = ProductCommentsSourceFactory(prodRepository, productId, 0)).flow,
                    CommentsPageCallback(this, 1)
                )
            }
        } else {
            viewModel.apply {
                val pageId = targetId as String
                collectPaging(
                    Pager(PagingConfig(10), pagingSourceFactory = StoreCommentsSourceFactory(storeRepository, pageId, 2)).flow,
                    CommentsPageCallback(this, 0)
                )
            }
        }
    }

    override fun handleAction(action: FragmentAction) {
        // There is no else branch, so any other action type is ignored here.
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading

            is ProductCommentsSuccess -> {
                // The handler runs in the fragment's lifecycleScope rather than the view's, so it
                // is tied to the fragment, not to the current view.
                lifecycleScope.launch(block = ProductCommentsSuccessHandler(this, action, null))
            }

            is ProductReviewsSuccess -> {
                lifecycleScope.launch(block = ProductReviewsSuccessHandler(this, action, null))
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RefreshableListBinding {
        return RefreshableListBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initData() {
        super.initData()
        // The observer is bound to the view lifecycle, so its coroutine is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = AllCommentsStateObserver(this, null))
    }

    override fun setupViews() {
        // Loading starts before the adapter is attached below. The pages are collected by the view
        // model, not by the list itself.
        loadComments()
        binding?.apply {
            val words = this@AllCommentsFragment.languageWords
            // If the language's rtl flag is null, the layout is treated as left-to-right.
            val rtl = languageSharedPreference.getLanguage().rtl ?: false
            val feedbackReportingEnabled =
                appSettings.getAppSetting().isFeedbackReportingEnabled ?: false
            commentsAdapter.apply {
                languageWords = words
                isFeedbackReportingEnabled = feedbackReportingEnabled
                isRtl = rtl
                onReportClick = CommentClickHandler(this@AllCommentsFragment, 3)
            }
            itemsList.apply {
                adapter = commentsAdapter
                // The 16dp value is converted to pixels once and used on all four sides of each
                // item.
                val spacing = ViewHelpers.dpToPx(16.0f)
                addItemDecoration(ItemSpacingDecoration(spacing, spacing, spacing, spacing))
                setItemViewCacheSize(10)
            }
            // Every swipe builds a new Pager through loadComments.
            refreshLayout.setOnRefreshListener {
                loadComments()
            }
        }
    }

}
