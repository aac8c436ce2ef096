package app.navigation

import android.content.Context
import android.content.Intent

/** Intents of the product media screens. */
object ImageSliderIntents {

    /** Opens the zoomable gallery of [images] at [position] (the screen reads "images" and "start_position"). */
    @JvmStatic
    fun newIntent(position: Int, context: Context, images: ArrayList<String>): Intent =
        Intent().setClassName(context, "com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity")
            .putStringArrayListExtra("images", images)
            .putExtra("start_position", position)
}
