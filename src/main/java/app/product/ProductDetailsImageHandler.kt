package app.product

import app.core.config.ViewUtils
import app.navigation.ImageSliderIntents
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

class ProductDetailsImageHandler(private val controller: ProductCellView, private val product: Product) :
    Function3<Int, String, ProductDetails.ImageType, Unit>
{
	override fun invoke(position: Int, url: String, type: ProductDetails.ImageType)
	{
		// Videos open in the video player, not in the zoom slider.
		if (type == ProductDetails.ImageType.Video)
		{
			ViewUtils.openVideo(controller.context, url)
		}
		else
		{
			// Taps on a still image do nothing when the product has no images.
			if (product.images.orEmpty().isNotEmpty())
			{
				// The zoom slider only shows still images, so videos are left out
				val imageUrls = arrayListOf<String>()
				product.images?.forEach {
					if (it.type != ProductDetails.ImageType.Video)
					{
						// A missing URL is still added, so there is one entry for each non-video
						// image.
						imageUrls.add(it.url ?: "")
					}
				}
				// at the tapped image (the looping slider's position wrapped), less the videos before it
				controller.context.startActivity(
					ImageSliderIntents.newIntent(ImageSliderIntents.galleryPosition(product.images!!, position), controller.context, imageUrls)
				)
			}
		}
	}
}
