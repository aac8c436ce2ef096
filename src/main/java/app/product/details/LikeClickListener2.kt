package app.product.details

import com.elmerio.models.ProductDetails
import com.like.LikeButton
import com.like.OnLikeListener

/** Hands a like or unlike of the product details' heart to the info holder's favourite callback. */
class LikeClickListener2(
    private val holder: ProductDetailsViewHolder2,
    private val product: ProductDetails,
    private val button: LikeButton,
    private val kind: Int,
) : OnLikeListener {
    override fun liked(likeButton: LikeButton) {
        holder.onFavoriteClick?.invoke(product.id, true)
    }

    override fun unLiked(likeButton: LikeButton) {
        holder.onFavoriteClick?.invoke(product.id, false)
    }
}
