package groups

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

/** The product group sheet's arguments: the group's products (as the parcels a bundle holds) and whether its cells hide their click. */
object ArgumentsBuilder {
    fun create(products: ArrayList<*>, showSelected: Boolean): Bundle =
        bundleOf(
            "groups" to ArrayList(products.map { it as Product; ProductDetails(id = it.id, name = it.name, thumbnail = it.thumbnail, hasSpecialPrice = it.hasSpecialPrice).apply { regularPrice = it.regularPrice; salePrice = it.salePrice } }),
            "showSelected" to showSelected,
        )
}
