package details

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.ProductDetails

/** The arguments of the more details sheet: the product, and whether it opens from the product's screen (its description capped). */
object DrawableLoader {
    fun createArguments(productDetails: ProductDetails, isFromProductDetails: Boolean): Bundle =
        bundleOf("arg_product_details" to productDetails, "arg_is_from_product_de" to isFromProductDetails)
}
