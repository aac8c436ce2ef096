package remote

import api.CartService
import app.prefs2.CartStorage

/** The cart on the store's API. */
class CartRepository(private val service: CartService, val cartShared: CartStorage)
