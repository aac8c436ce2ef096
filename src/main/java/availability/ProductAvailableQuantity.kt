package availability

import com.elmerio.models.ProductDetails

/** The chosen option values' availability and remaining quantity, kept on the product; [kind] as the shrinker numbered it. */
class ProductAvailableQuantity(val product: ProductDetails, val kind: Int) : (Boolean?, Long?) -> Unit {
    override fun invoke(isAvailable: Boolean?, remainingQuantity: Long?) {
        product.isAvailable = isAvailable
        product.availableQuantity = remainingQuantity?.toInt()
    }
}
