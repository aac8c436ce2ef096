package api

/** The cart endpoints of the store's API. */
interface CartService
