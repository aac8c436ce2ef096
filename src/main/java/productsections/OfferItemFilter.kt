package productsections

import com.elmerio.models.Product

/** The offers row leaves out the offers' products that can't be bought. */
object OfferItemFilter : (Product) -> Boolean {
    override fun invoke(product: Product) = product.isAvailable == false
}
