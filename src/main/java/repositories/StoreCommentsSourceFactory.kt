package repositories

import androidx.paging.PagingSource
import com.elmerio.models.Comment
import remote.StoreRepository

/** Makes the pager's source of a store page's comments, 10 a page. */
class StoreCommentsSourceFactory(
    private val repository: StoreRepository,
    private val pageId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> PagingSource<Int, Comment> {
    override fun invoke(): PagingSource<Int, Comment> = CommentsPagingSource { repository.getPageComments(pageId, it, 10) }
}
