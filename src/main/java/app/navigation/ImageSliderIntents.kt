package app.navigation

import android.content.Context
import android.content.Intent
import com.elmerio.models.ProductDetails

/** Intents of the product media screens. */
object ImageSliderIntents {

    /** Opens the zoomable gallery of [images] at [position] (the screen reads "images" and "start_position"). */
    @JvmStatic
    fun newIntent(position: Int, context: Context, images: ArrayList<String>): Intent =
        Intent().setClassName(context, "com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity")
            .putStringArrayListExtra("images", images)
            .putExtra("start_position", position)

    /** The gallery's position of the image at the slider's [position] (wrapped, as the slider loops), less the videos before it, which the gallery leaves out. */
    @JvmStatic
    fun galleryPosition(images: List<ProductDetails.Image>, position: Int): Int {
        val tapped = position % images.size
        return tapped - images.take(tapped).count { it.type == ProductDetails.ImageType.Video }
    }
}
