/*
 * Sends a notify-me click to the cell's callback as product id plus notify value; a null callback
 * does nothing.
 */
package app.product

import android.view.View
import com.elmerio.models.Product

class ProductDetailsNotifyClickListener(

	private val controller: ProductCellView,
	private val product: Product,
	private val notify: Product.AvailabilityNotify,

) : Function1<View, Unit>
{
	override fun invoke(view: View)
	{
		controller.argOnNotifyMeClick?.invoke(product.id, notify)
	}
}
