/*
 * On click, calls the ProductCellView2 notify-me callback, if set, with the product id and
 * captured notify value.
 */
package app.product

import android.view.View
import com.elmerio.models.Product

class ProductNotifyClickListener(
    private val holder: ProductCellView2,
    private val product: Product,
    private val notify: Product.AvailabilityNotify
) : Function1<View, Unit>
{
    override fun invoke(view: View) {
        holder.argOnNotifyMeClick?.invoke(product.id, notify)
    }
}
