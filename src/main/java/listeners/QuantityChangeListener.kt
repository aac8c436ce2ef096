package listeners

import android.view.View
import android.widget.TextView
import analytics.Analytics
import app.product.ProductCellView
import com.elmerio.models.Product

/** A ProductCellView's add-to-cart tap: tracked, then handed to the cell's add-to-cart callback. */
class QuantityChangeListener(
    private val product: Product,
    private val button: TextView,
    private val cell: ProductCellView
) : (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.trackAddToCart(product, button.context)
        cell.argOnAddToCartClick?.invoke(product.id, product.type.orEmpty())
    }
}
