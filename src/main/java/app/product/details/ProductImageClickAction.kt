package app.product.details

import app.core.config.ViewUtils
import app.databinding.ProductDetailsBinding
import com.elmerio.models.ProductDetails
import app.navigation.ImageSliderIntents
import callbacks.ImageClickCallback

class ProductImageClickAction(private val binding: androidx.databinding.ViewDataBinding, private val product: ProductDetails) : ImageClickCallback {
    override fun invoke(position: Int, url: String, type: ProductDetails.ImageType) {
        // Videos play directly; every other type opens the full-screen slider.
        if (type == ProductDetails.ImageType.Video) {
            binding.root.context?.let { ViewUtils.openVideo(it, url) }
        } else{
            val images = product.images.orEmpty()
            if (images.isNotEmpty()) {
                // Videos are left out and null urls become empty strings; the gallery opens at the tapped
                // image (the looping slider's position wrapped), less the videos before it.
                val list = images.filter { it.type != ProductDetails.ImageType.Video }.map {
                    it.url.orEmpty()
                }
                val tapped = position % images.size
                val start = tapped - images.take(tapped).count { it.type == ProductDetails.ImageType.Video }
                binding.root.context.startActivity(ImageSliderIntents.newIntent(start, binding.root.context, ArrayList(list)))
            }
        }
    }
}
