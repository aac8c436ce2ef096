package actions

import android.view.View
import app.product.details.ProductDetailsViewHolder
import com.elmerio.models.ProductDetails

/** The new design's brand logo tap: the holder's brand listener gets the product's brand, when it has one; [kind] as the shrinker numbered it. */
class BrandClickAction(val kind: Int, val product: ProductDetails, val holder: ProductDetailsViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        product.brand?.let { holder.onBrandClick?.invoke(it) }
    }
}
