package api

/** The orders endpoints of the store's API. */
interface OrdersService
