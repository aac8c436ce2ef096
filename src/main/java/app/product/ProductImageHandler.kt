package app.product

import app.core.config.ViewUtils
import app.navigation.ImageSliderIntents
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

class ProductImageHandler(private val holder: ProductCellView2, private val product: Product) :
    Function3<Int, String, ProductDetails.ImageType, Unit>
{
    override fun invoke(position: Int, url: String, type: ProductDetails.ImageType)
    {
        // Videos open in the video player instead of the zoom slider.
        if (type == ProductDetails.ImageType.Video)
        {
            ViewUtils.openVideo(holder.context, url)
        }
        else
        {
            // If the product has no images, a tap on a still image has no effect.
            if (product.images.orEmpty().isNotEmpty())
            {
                // The zoom slider only shows still images, so videos are left out
                val imageUrls = arrayListOf<String>()
                product.images?.forEach {
                    if (it.type != ProductDetails.ImageType.Video)
                    {
                        // A missing URL is still added, so the slider keeps one entry for each
                        // non-video image.
                        imageUrls.add(it.url ?: "")
                    }
                }
                // The gallery opens at the tapped image (the looping slider's position wrapped), less
                // the videos before it, with the filtered URL list.
                holder.context.startActivity(
                    ImageSliderIntents.newIntent(ImageSliderIntents.galleryPosition(product.images!!, position), holder.context, imageUrls)
                )
            }
        }
    }
}
