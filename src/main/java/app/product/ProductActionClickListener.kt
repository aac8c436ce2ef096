/*
 * Turns three captured values and a variant number into one (Any?) -> Unit callback; each branch
 * casts the values to its own expected types, so callers must pair them correctly.
 */
package app.product

import android.view.View
import android.widget.TextView
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.Product
import app.analytics.Analytics
import app.util.CoreHelpers
import kotlin.coroutines.CoroutineContext

// Shared listener: variant 0 handles the add-to-cart click, any other variant
// reports an undelivered element to the coroutine context's exception handler.
class ProductActionClickListener(
	private val first: Any?,
	private val second: Any?,
	private val third: Any?,
	private val variant: Int
) : Function1<Any?, Unit>
{
	override fun invoke(view: Any?)
	{
		when (variant)
		{
			0 ->
			{
				view as View
				// Analytics runs even when the cell's add-to-cart callback is null.
				Analytics.trackAddToCart(first as Product, (second as TextView).context)
				(third as ProductCellView2).argOnAddToCartClick?.invoke((first as Product).id, (first as Product).type)
			}
			
			else ->
			{
				view as Throwable
				val onUndeliveredElement = first as Function1<Any?, Unit>
				val context = third as CoroutineContext
				val exception = CoreHelpers.callUndeliveredElementCatching(onUndeliveredElement, second, null)
				// Only a non-null result from the catching call is passed on with the context.
				if (exception != null)
				{
					ViewHelpers.x0(context, exception)
				}
			}
		}
	}
}
