package app.product.details

import com.elmerio.models.ProductOption

/** A tap on one of the new design's image thumbnails (its id is the image's position): the slider shows that image. */
class IndicatorClickListener(private val holder: ProductDetailsViewHolder) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(value: ProductOption.OptionValue, previous: ProductOption.OptionValue) {
        holder.binding.reviewsList.smoothScrollToPosition((value.id ?: 0L).toInt())
    }
}
