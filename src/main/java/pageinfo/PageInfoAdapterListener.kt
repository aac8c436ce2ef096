package pageinfo

import activity.ShowLoginSheet
import bundles.CommentArgs
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment

/**
 * The store page's comment rows, by kind. 1: a comment's report button: a signed-in shopper gets
 * the report sheet, whose confirmation loads the comments again; others are asked to sign in.
 */
class PageInfoAdapterListener(private val fragment: PageInfoFragment, private val kind: Int) : (Long) -> Unit {
    override fun invoke(id: Long) {
        when (kind) {
            1 -> if (fragment.userShared.isLoggedIn()) {
                ReportCommentSheetFragment().apply {
                    arguments = CommentArgs.forComment(id)
                    onReportConfirmed = { fragment.viewModel.loadPageFeedback(fragment.pageId) }
                }.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
            } else {
                fragment.dispatch(ShowLoginSheet)
            }
        }
    }
}
