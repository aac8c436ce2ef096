package app.product.details

import com.elmerio.models.ProductDetails
import com.like.LikeButton
import com.like.OnLikeListener

/** Hands a like or unlike of the product details' heart to the info holder's favourite callback. */
class LikeClickListener2(
    private val holder: Any,
    private val product: ProductDetails,
    private val button: LikeButton,
    private val kind: Int,
) : OnLikeListener {
    override fun liked(likeButton: LikeButton) {
        (if (kind == 0) (holder as ProductDetailsViewHolder).onFavoriteClick else (holder as ProductDetailsViewHolder2).onFavoriteClick)?.invoke(product.id, true)
    }

    override fun unLiked(likeButton: LikeButton) {
        (if (kind == 0) (holder as ProductDetailsViewHolder).onFavoriteClick else (holder as ProductDetailsViewHolder2).onFavoriteClick)?.invoke(product.id, false)
    }
}
