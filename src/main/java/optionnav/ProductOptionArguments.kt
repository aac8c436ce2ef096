package optionnav

import android.os.Bundle
import com.elmerio.models.ProductDetails

/** The options sheet's arguments: the product, and whether it opens from the product's screen. */
fun productOptionArguments(product: ProductDetails, isFromProductDetails: Boolean): Bundle =
    Bundle().apply {
        putParcelable("arg_product_details", product)
        putBoolean("arg_is_from_product_details", isFromProductDetails)
    }
