package notify

import com.elmerio.models.Product
import viewmodel.FragmentAction

/** Opens the notify-me sheet for the product [productId] (its variant [variantId], 0 for none), with the ways the store may tell. */
data class AvailabilityNotifyRequest(val productId: Long, val variantId: Long, val availabilityNotify: Product.AvailabilityNotify) : FragmentAction
