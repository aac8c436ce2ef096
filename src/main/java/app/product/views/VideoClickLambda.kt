package app.product.views

import android.view.View
import com.elmerio.models.ProductDetails

/** Passes the image's video url and type to the holder's video listener. **/
class VideoClickLambda(val holder : ProductImageViewHolder, val image : ProductDetails.Image) : (View) -> Unit {
    override fun invoke(it: View) {
        // A click is ignored while no listener is set. A missing url becomes empty and a missing
        // type defaults to Video.
        holder.videoListener?.invoke(
            image.videoUrl.orEmpty(),
            image.type ?: ProductDetails.ImageType.Video
        )
    }
}
