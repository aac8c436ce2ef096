package productnav

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.ProductDetails

/** The product screen's arguments: the product, and whether it shows in a sheet with rounded corners. */
fun productDetailsArguments(product: ProductDetails, roundedBackground: Boolean): Bundle =
    bundleOf("product" to product, "rounded_background" to roundedBackground)
