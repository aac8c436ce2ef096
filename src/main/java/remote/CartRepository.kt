package remote

import api.CartService
import app.prefs2.CartStorage
import com.elmerio.models.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The cart on the store's API. */
class CartRepository(private val service: CartService, val cartShared: CartStorage) {

    /** The stored cart from the server, keeping its count; an empty cart while none is stored. */
    fun fetchCart(): Flow<CartModel> = flow {
        val cartId = cartShared.getCartId().toLong()
        val cart = if (cartId == 0L) CartModel() else service.fetchCart(cartId).data ?: CartModel()
        cartShared.updateCount(cart.count, true)
        emit(cart)
    }

    /** Adds [quantity] of the product to the stored cart (a new cart when none is stored), keeping its id and count. */
    fun addToCart(id: Long, quantity: Int): Flow<CartModel> = flow {
        val cart = service.addToCart(cartShared.getCartId().toLong(), mapOf("productId" to id, "quantity" to quantity)).data ?: CartModel()
        if (cart.id != cartShared.getCartId().toLong()) cartShared.setCartId(cart.id)
        cartShared.updateCount(cart.count, true)
        emit(cart)
    }
}
