package com.elmerio.features.store.pageInfo

import actions.BaseAction
import adapters.PageInfoAdapter
import analytics.ScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.internal.o_2
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPageInfoBinding
import decorations.SpaceItemDecoration
import feedback.SendFeedbackCallback
import helpers.WebContentStyle
import javax.inject.Inject
import pageinfo.PageFeedbackLoaded
import pageinfo.PageInfoAdapterListener
import pageinfo.PageInfoCallback
import pageinfo.PageInfoLoaded
import app.prefs2.LanguageShared
import app.prefs2.UserShared

@AndroidEntryPoint
class PageInfoFragment : BaseFragment<FragmentPageInfoBinding, PageViewViewModel>() {

    private val pageId: String by lazy { arguments?.getString("pageId") ?: "" }
    private val adapter = PageInfoAdapter()
    override val viewModel: PageViewViewModel by viewModels()
    
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var languageShared: LanguageShared
    @Inject lateinit var appSetting: AppSetting
    @Inject lateinit var userShared: UserShared

    override fun setupAdapterListener() {
        super.setupAdapterListener()
        adapter.listener = PageInfoAdapterListener(this, 1)
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen("PageInfoFragment", "الصفحات التعريفية")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().supportFragmentManager.setFragmentResultListener("user_login_successful", this) { _, _ ->
            viewModel.loadPageInfo(pageId)
            viewModel.loadPageFeedback(pageId)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPageInfoBinding =
        FragmentPageInfoBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.run {
            commentCell.argOnSendFeedbackClicked = SendFeedbackCallback(1, commentCell, this@PageInfoFragment)
            commentCell.argOnSignClick = PageInfoCallback(this@PageInfoFragment, 1)
            commentCell.isVisible = appSetting.isPageFeedbackEnabled != false
            commentCell.initView()
            recyclerView.addItemDecoration(SpaceItemDecoration(spaceBottom = o_2.t0(10f)))
            recyclerView.adapter = adapter

            loadingView.setOnClickListener {
                viewModel.loadPageInfo(pageId)
                viewModel.loadPageFeedback(pageId)
            }
            swipeRefresh.setOnRefreshListener {
                viewModel.loadPageInfo(pageId)
                viewModel.loadPageFeedback(pageId)
            }
            viewModel.loadPageInfo(pageId)
            viewModel.loadPageFeedback(pageId)

        }
    }

    override fun handleAction(action: BaseAction) {
        when (action) {
            is PageFeedbackLoaded -> PageInfoAdapter.setItems(
                adapter,
                action.feedbacks,
                languageWords,
                languageShared.getLanguage().rtl,
                appSetting.isFeedbackReportingEnabled ?: false
            )

            is PageInfoLoaded -> {
                binding?.webView?.let {
                    o_2.H0(
                        it,
                        action.page.content ?: "",
                        WebContentStyle.Base,
                        languageShared.getLanguage().rtl
                    )
                }
            }
        }
    }
}
