package callbacks

import com.elmerio.models.ProductDetails

/** A tap on a slider's image: its position in the slider, its url and its kind. */
typealias ImageClickCallback = (position: Int, url: String, type: ProductDetails.ImageType) -> Unit
