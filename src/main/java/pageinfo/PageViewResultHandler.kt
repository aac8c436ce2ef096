package pageinfo

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Comment
import com.elmerio.models.Page

/** Hands a store page ([kind] 0) or its comments ([kind] 1) to the screen. */
class PageViewResultHandler(private val viewModel: BaseViewModel, private val kind: Int) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any) {
        when (kind) {
            0 -> viewModel.postAction(PageInfoLoaded(result as Page))
            1 -> viewModel.postAction(PageFeedbackLoaded(result as List<Comment>))
        }
    }
}
