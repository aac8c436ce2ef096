package handlers

import app.databinding.BaseProductDetailsBinding
import app.databinding.ProductDetailsBinding4
import app.store.productdetails.DescriptionViewHolder
import app.store.productdetails.ProductOptionsViewHolder
import com.elmerio.models.ImageModel

/**
 * An option's image, once uploaded, added to that option in the description row's options; [kind]
 * 14 the default design's row, 15 the new design's.
 */
class ProductActionHandler(val holder: Any, val kind: Int) : (ImageModel, Long) -> Unit {
    override fun invoke(image: ImageModel, optionId: Long) {
        when (kind) {
            14 -> ((holder as DescriptionViewHolder).binding as ProductDetailsBinding4).optionsView.addImageToOption(image, optionId)
            else -> ((holder as ProductOptionsViewHolder).binding as BaseProductDetailsBinding).optionsView.addImageToOption(image, optionId)
        }
    }
}
