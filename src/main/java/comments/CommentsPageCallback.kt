package comments

import androidx.paging.PagingData
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.Comment

/** Tells the comments screen each new list of comments: kind 1 a product's, 0 a store page's. */
class CommentsPageCallback(private val viewModel: AllCommentsViewModel, private val kind: Int) : (PagingData<Comment>) -> Unit {
    override fun invoke(data: PagingData<Comment>) {
        when (kind) {
            1 -> viewModel.sendAction(ProductCommentsSuccess(data))
            else -> viewModel.sendAction(ProductReviewsSuccess(data))
        }
    }
}
