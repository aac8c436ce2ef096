package feedback

import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.views.SendCommentCell
import com.google.gson.internal.ViewHelpers
import kotlinx.coroutines.flow.flow
import remote.SendPageCommentCall

/**
 * A comment typed under a page, by kind. 1: sent for the fragment's page through its view model's
 * repository; once the store has it, the page's comments load again.
 */
class SendFeedbackCallback(private val kind: Int, private val cell: SendCommentCell, private val fragment: PageInfoFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        when (kind) {
            1 -> {
                ViewHelpers.hideKeyboard(cell.binding.editText)
                val viewModel = fragment.viewModel
                val pageId = fragment.pageId
                val call = SendPageCommentCall(viewModel.repository, pageId, s, null)
                viewModel.callApi(flow { emit(call.invoke()) }) { viewModel.loadPageFeedback(pageId) }
            }
        }
    }
}
