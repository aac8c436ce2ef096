/*
 * Handles taps in the product image pager. A video opens through ViewUtils.openVideo; any other
 * image starts the image slider activity with the product's non-video URLs. An image tap does
 * nothing when the product's image list is null or empty.
 */
package app.product.details

import app.core.config.ViewUtils
import app.databinding.ProductDetailsBinding
import com.elmerio.models.ProductDetails
import app.navigation.ImageSliderIntents
import callbacks.ImageClickCallback

class ProductImageClickAction(private val binding: androidx.databinding.ViewDataBinding, private val product: ProductDetails) : ImageClickCallback {
    override fun invoke(position: Int, url: String, type: ProductDetails.ImageType) {
        if (type == ProductDetails.ImageType.Video) {
            binding.root.context?.let { ViewUtils.openVideo(it, url) }
        } else{
            if (product.images?.isNotEmpty() == true) {
                // Videos are left out and null urls become empty strings; the gallery opens at the tapped
                // image.
                val list = (product.images?.filter { it.type != ProductDetails.ImageType.Video } ?: listOf()).map {
                    it.url.orEmpty()
                }
                // The tapped pager position is converted by galleryPosition using the full image
                // list, videos included.
                binding.root.context.startActivity(ImageSliderIntents.newIntent(ImageSliderIntents.galleryPosition(product.images!!, position), binding.root.context, ArrayList(list)))
            }
        }
    }
}
