/*
 * Shows a store page as HTML in a web view, with the page's feedback as a list below it. Both are
 * loaded through PageViewViewModel using the "pageId" argument. Results come back as
 * FragmentActions to handleAction: PageInfoLoaded sends the title on and renders the content, and
 * PageFeedbackLoaded fills the adapter. Page and feedback are always requested together: on the
 * first setup, on a swipe refresh, on a tap on the progress bar, and when a login-success result
 * arrives.
 */
package com.elmerio.features.store.pageInfo

import viewmodel.FragmentAction
import viewmodel.OrdersTitleAction
import adapters.PageInfoAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPageInfoBinding
import decoration.ItemSpacingDecoration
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
class PageInfoFragment : Hilt_PageInfoFragment<FragmentPageInfoBinding, PageViewViewModel>() {

    /**
     * Resolved lazily on first use. If the argument is missing, "" is still passed to both loads.
     */
    internal val pageId: String by lazy { arguments?.getString("pageId") ?: "" }
    /**
     * Created with the fragment rather than with the view, so one adapter instance serves every
     * binding.
     */
    private val adapter = PageInfoAdapter()
    internal val viewModel: PageViewViewModel by viewModels()
    
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var languageShared: LanguageShared
    @Inject lateinit var appSetting: AppSetting
    @Inject lateinit var userShared: UserShared

    override fun setupListeners() {
        super.setupListeners()
        adapter.listener = PageInfoAdapterListener(this, 1)
    }

    override fun onResume() {
        super.onResume()
        trackScreen("PageInfoFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the activity's fragment manager, with this fragment as lifecycle owner. A
        // login result therefore reaches it only while the fragment is started, and the listener
        // is dropped when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("user_login_successful", this) { _, _ ->
            viewModel.loadPageInfo(pageId)
            viewModel.loadPageFeedback(pageId)
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPageInfoBinding =
        FragmentPageInfoBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Nothing is wired or loaded when the binding is null.
        binding?.run {
            safeHtml.argOnSendFeedbackClicked = SendFeedbackCallback(1, safeHtml, this@PageInfoFragment)
            safeHtml.argOnSignClick = PageInfoCallback(this@PageInfoFragment, 1)
            // Only an explicit false hides the feedback section; a null setting counts as enabled.
            safeHtml.isVisible = appSetting.isPageFeedbackEnabled != false
            safeHtml.setupViews()
            recyclerView.addItemDecoration(ItemSpacingDecoration(bottom = ViewHelpers.dpToPx(10f)))
            recyclerView.adapter = adapter

            progressBar.setOnClickListener {
                viewModel.loadPageInfo(pageId)
                viewModel.loadPageFeedback(pageId)
            }
            swipeRefresh.setOnRefreshListener {
                viewModel.loadPageInfo(pageId)
                viewModel.loadPageFeedback(pageId)
            }
            // The initial load runs on every setupViews call, so each new view requests fresh
            // data.
            viewModel.loadPageInfo(pageId)
            viewModel.loadPageFeedback(pageId)

        }
    }

    override fun handleAction(action: FragmentAction) {
        // Action types other than these two are ignored here.
        when (action) {
            is PageFeedbackLoaded -> PageInfoAdapter.setItems(
                adapter,
                action.feedbacks,
                languageWords,
                languageShared.getLanguage().rtl,
                appSetting.isFeedbackReportingEnabled ?: false
            )

            is PageInfoLoaded -> {
                // The page title is sent on as an OrdersTitleAction before the content is
                // rendered.
                sendAction(OrdersTitleAction(action.page.title), false)
                binding?.webView?.let {
                    // Null content renders as an empty page, with text direction taken from the
                    // current language.
                    ViewHelpers.loadHtmlWithDirection(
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
