package hj

import com.elmerio.models.OrderDetails
import viewmodel.FragmentAction

/** The order's details came. */
data class OrderDetailsLoaded(val orderDetails: OrderDetails) : FragmentAction

/** The order was done with, with the server's message: the screen closes. */
data class OrderClosed(val message: String?) : FragmentAction

/** The order's items were put in a new cart, [cartId], with the server's message. */
data class ReorderSuccess(val message: String?, val cartId: Long?) : FragmentAction
