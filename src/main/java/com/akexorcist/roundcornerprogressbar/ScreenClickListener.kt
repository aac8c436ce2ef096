package com.akexorcist.roundcornerprogressbar

import activity.ShowDeleteAccountSheet
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import comments.IdPayload

/**
 * The app's click listeners, one class chosen by [kind].
 * 8: the report-comment sheet's save button: reports the sheet's comment, then tells the sheet.
 * 21: the profile's delete-account row: the activity asks for a confirmation.
 * 22: the delete-account sheet's confirm button: runs the sheet's callback, then closes it.
 */
class ScreenClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> (owner as ReportCommentSheetFragment).let { sheet ->
                val id = sheet.arguments?.getLong("commentId") ?: 0L
                val viewModel = ViewModelProvider(sheet)[AllCommentsViewModel::class.java]
                viewModel.callApi(viewModel.prodRepository.reportComment(id)) { viewModel.sendAction(IdPayload(id)) }
            }
            21 -> (owner as com.elmerio.features.store.profile.ProfileFragment).dispatch(ShowDeleteAccountSheet)
            22 -> (owner as DeleteAccountSheetFragment).apply {
                callback?.invoke()
                dismiss()
            }
        }
    }
}
