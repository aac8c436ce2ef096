package comments

import activity.ShowLoginSheet
import bundles.CommentArgs
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment

/**
 * The comments screen's taps on a comment, by kind. 3: its report button: a signed-in shopper gets
 * the report sheet, whose confirmation loads the comments again; others are asked to sign in.
 */
class CommentClickHandler(private val fragment: AllCommentsFragment, private val kind: Int) : (Long) -> Unit {
    override fun invoke(id: Long) {
        when (kind) {
            3 -> if (fragment.networkConfig.isLoggedIn()) {
                ReportCommentSheetFragment().apply {
                    arguments = CommentArgs.forComment(id)
                    onReportConfirmed = { fragment.commentsAdapter.refresh() }
                }.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
            } else {
                fragment.dispatch(ShowLoginSheet)
            }
        }
    }
}
