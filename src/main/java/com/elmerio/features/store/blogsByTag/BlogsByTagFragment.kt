/*
 * Shows a paged list of the blog articles that share one tag, and reads the tag id and the title
 * from the fragment's arguments. setupViews asks BlogsByTagViewModel to load the tag's articles,
 * and the CustomPayload that comes back is submitted to the adapter. Pull-to-refresh repeats that
 * request. The refresh spinner follows both loading actions and the adapter's refresh load state.
 */
package com.elmerio.features.store.blogsByTag

import app.databinding.BlogsListBinding as FragmentBlogsByTagBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import blog.BlogArticlesAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.muraduc.R
import com.bumptech.glide.manager.ScreenArgs
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import tagactions.CustomPayload
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

@AndroidEntryPoint
class BlogsByTagFragment : Hilt_BlogsByTagFragment<FragmentBlogsByTagBinding, BlogsByTagViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val adapter = BlogArticlesAdapter(true)
    /**
     * Read from the "tagId" argument on first use and empty when absent.
     */
    private val tagId by lazy { arguments?.getString("tagId").orEmpty() }

    private val viewModel: BlogsByTagViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading

            is CustomPayload -> lifecycleScope.launch { adapter.submitData(action.data) }

        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBlogsByTagBinding {
        return FragmentBlogsByTagBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            languageWords = this@BlogsByTagFragment.languageWords

        }
    }

    override fun onStart() {
        super.onStart()
        // the tag's name, which the article hands on, titles it
        sendAction(OrdersTitleAction(arguments?.getString("name")), false)
    }

    override fun initData() {
        super.initData()
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                binding?.refreshLayout?.isRefreshing = it.refresh is LoadState.Loading
            }
        }

    }

    override fun setupViews() {
        // Each call starts a new pager for the tag.
        viewModel.loadBlogsByTag(tagId)
        binding?.list?.apply {
            adapter = this@BlogsByTagFragment.adapter.apply {
                onArticleClick = { navigate(R.id.action_global_blogArticleFragment, ScreenArgs.blogArticle(it.name ?: "", it.id ?: "")) }
            }
            val spacing = ViewHelpers.dpToPx(8.0f)
            addItemDecoration(
                ItemSpacingDecoration(0, 0, spacing, spacing)
            )
            setHasFixedSize(true)
            setItemViewCacheSize(10)

        }

        // Refresh builds a new pager through the view model rather than calling adapter.refresh,
        // so the list receives a new CustomPayload.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.loadBlogsByTag(tagId) }

    }


}
