package app.ui.callbacks

import app.product.options.ProductViewHolder

/** The options sheet's quantity picker: hands the chosen quantity to the product row's listener. */
class HolderCallback(private val holder: ProductViewHolder, private val kind: Int) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        holder.onSelect?.invoke(quantity)
    }
}
