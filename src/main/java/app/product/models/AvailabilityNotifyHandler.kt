/*
 * Sends an availability-notify request for the shown product when a view is clicked, but only when
 * the product's features carry an availability-notify value; otherwise the click does nothing.
 */
package app.product.models

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.jvm.internal.Lambda
import notify.AvailabilityNotifyRequest

class AvailabilityNotifyHandler(@JvmField val fragment: ProductDetailsFragment) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        o as View
        fragment.productDetails.features?.availabilityNotify?.let { availabilityNotify ->
            fragment.sendAction(
                AvailabilityNotifyRequest(fragment.productDetails.id, 0L, availabilityNotify),
                false
            )
        }
        return Unit
    }
}
