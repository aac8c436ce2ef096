package repositories

import androidx.paging.PagingSource
import com.elmerio.models.Comment
import remote.ProductsRepository

/** Makes the pager's source of a product's comments, 10 a page. */
class ProductCommentsSourceFactory(
    private val repository: ProductsRepository,
    private val productId: Long,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> PagingSource<Int, Comment> {
    override fun invoke(): PagingSource<Int, Comment> = CommentsPagingSource { repository.getProductComments(productId, it, 10) }
}
