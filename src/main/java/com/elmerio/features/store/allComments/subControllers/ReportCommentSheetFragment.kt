/*
 * A sheet that confirms reporting one comment, whose id arrives in the "commentId" argument.
 * Clicks on the save button go to a ScreenClickListener, and cancel simply dismisses the sheet.
 * When the view model emits an IdPayload, the sheet passes its comment id to onReportConfirmed and
 * closes. LoadingAction drives the save button's spinner.
 */
package com.elmerio.features.store.allComments.subControllers

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.akexorcist.roundcornerprogressbar.ScreenClickListener
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.LanguageWords
import comments.IdPayload
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentReportCommentBinding
import javax.inject.Inject
import app.core.config.ViewUtils

@AndroidEntryPoint
class ReportCommentSheetFragment :
    Hilt_ReportCommentSheetFragment<SheetFragmentReportCommentBinding, AllCommentsViewModel>() {

    /**
     * Set by whoever opens the sheet. If it is left null, a confirmed report only dismisses the
     * sheet.
     */
    var onReportConfirmed: ((id: Long) -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    private val commentId: Long by lazy {
        // Null arguments give 0L, and Bundle.getLong also returns 0 when the key is absent.
        arguments?.getLong("commentId") ?: 0L
    }

    private val viewModel: AllCommentsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupListeners() {
        binding?.apply {
            saveButton.setOnClickListener(ScreenClickListener(this@ReportCommentSheetFragment, 8))
            ViewUtils.onSafeClick(btnCancel) {
                dismiss()
            }
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                binding?.saveButton?.showLoading(action.isLoading, true)
            }
            is IdPayload -> {
                // The id passed on is the one from the arguments, not anything carried by the
                // payload.
                onReportConfirmed?.invoke(commentId)
                dismiss()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SheetFragmentReportCommentBinding {
        // The words are bound at inflation, so the layout's text can read from them from the first
        // frame.
        return SheetFragmentReportCommentBinding.inflate(inflater, container, false).also { b ->
            b.words = languageWords
        }
    }
}
