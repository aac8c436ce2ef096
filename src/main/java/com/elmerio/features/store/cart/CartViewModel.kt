package com.elmerio.features.store.cart

import app.prefs2.UserShared
import cart.CartCountAction
import cart.CartUpdateAction
import com.elmerio.bases.BaseViewModel
import remote.CartRepository
import remote.ProductsRepository

class CartViewModel(
    private val cartRepository: CartRepository,
    private val productsRepository: ProductsRepository,
    private val userShared: UserShared
) : BaseViewModel() {

    /**
     * Each cart request posts its result wrapped in CartUpdateAction, so one observer handles
     * fetch, clear and removal the same way.
     */
    fun fetchCart() {
        cartRepository
            .fetchCart()
            .launchRequest({ postAction(CartUpdateAction(it)) })
    }

    // Posts the cached cart's item count, or -1 when no cart is stored
    fun updateCartCount() = postAction(
        CartCountAction(
            cartRepository.cartShared.getCart()?.count ?: -1
        )
    )

    fun clearCart() {
        cartRepository
            .clearCart()
            .launchRequest({ postAction(CartUpdateAction(it)) })
    }

    /**
     * The view learns about the removal only from the cart the repository returns.
     */
    fun removeCartItem(id: Long) {
        cartRepository
            .removeCartItem(id)
            .launchRequest({ postAction(CartUpdateAction(it)) })
    }

}
