package quantity

import com.elmerio.models.ProductDetails

/** A product screen's quantity picker: the chosen quantity is the one that goes to the cart; [kind] tells apart the rows that share it. */
class QuantityChangeAction(val binding: Any, val product: ProductDetails, val holder: Any, val kind: Int) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        product.selectedProductQuantity = quantity
    }
}
