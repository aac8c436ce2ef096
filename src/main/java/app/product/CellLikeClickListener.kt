package app.product

import com.elmerio.models.Product
import com.like.LikeButton
import com.like.OnLikeListener

/** Hands a like or unlike of a ProductCellView2's heart to the cell's like callback. */
class CellLikeClickListener(private val cell: ProductCellView2, private val product: Product) : OnLikeListener {
    override fun liked(likeButton: LikeButton) {
        cell.argOnBtnLikeClick?.invoke(product.id, true)
    }

    override fun unLiked(likeButton: LikeButton) {
        cell.argOnBtnLikeClick?.invoke(product.id, false)
    }
}
