package remote

import api.OrdersService

/** The user's orders on the store's API. */
class OrdersRepository(private val service: OrdersService)
