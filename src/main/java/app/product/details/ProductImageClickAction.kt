package app.product.details

import app.core.config.ViewUtils
import app.databinding.ProductDetailsBinding
import com.elmerio.models.ProductDetails
import interfaces.ImageClickCallback
import loaders.DrawableLoader

class ProductImageClickAction(private val binding: ProductDetailsBinding, private val product: ProductDetails) : ImageClickCallback {
    override fun invoke(position: Int, url: String, type: ProductDetails.ImageType) {
        // Videos play directly; every other type opens the full-screen slider.
        if (type == ProductDetails.ImageType.Video) {
            binding.root.context?.let { ViewUtils.playVideo(it, url) }
        } else{
            if (product.images?.isNotEmpty() == true) {
                // Videos are left out and null urls become empty strings; position is passed on as
                // received.
                val list = (product.images?.filter { it.type != ProductDetails.ImageType.Video } ?: listOf()).map {
                    it.url.orEmpty()
                }
                binding.root.context.startActivity(DrawableLoader.imageSliderIntent(position, binding.root.context, list))
            }
        }
    }
}
