package com.elmerio.features.store.cart

import app.prefs2.UserShared
import app.cart.CartCountAction
import cart.CartLoadedAction
import cart.LoyaltyProgramAction
import com.elmerio.models.LoyaltyProgram
import cart.OpenProductAction
import cart.SpecialOffersAction
import com.elmerio.models.ProductDetails
import com.elmerio.models.Product
import notify.AvailabilityNotifyRequest
import storeactions.OpenPaymentAction
import com.elmerio.bases.BaseViewModel
import remote.CartRepository
import remote.ProductsRepository

class CartViewModel(
    private val cartRepository: CartRepository,
    private val productsRepository: ProductsRepository,
    private val userShared: UserShared
) : BaseViewModel() {

    /**
     * Each cart request posts its result wrapped in CartLoadedAction, so one observer handles
     * fetch, clear and removal the same way.
     */
    fun fetchCart() {
        cartRepository
            .fetchCart()
            .launchRequest({ postAction(CartLoadedAction(it)) })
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
            .launchRequest({ postAction(CartLoadedAction(it)) })
    }

    /**
     * The view learns about the removal only from the cart the repository returns.
     */
    fun removeCartItem(id: Long) {
        cartRepository
            .removeCartItem(id)
            .launchRequest({ postAction(CartLoadedAction(it)) })
    }

    /** The cart id that checkout gave, used once the payment is done. */
    private var newCartId: Long = 0

    fun updateQuantity(product: ProductDetails, quantity: Int) {
        cartRepository
            .updateQuantity(product.id, quantity)
            .launchRequest({ postAction(CartLoadedAction(it)) })
    }

    fun deleteItem(product: ProductDetails) = removeCartItem(product.id)

    /** One less of the cart line [id]. */
    fun decreaseQuantity(id: Long) {
        cartRepository.fetchCart().launchRequest({ cart ->
            cart.items?.firstOrNull { it.id == id }?.let { updateQuantity(it, (it.quantity ?: 1) - 1) }
        })
    }

    fun openProduct(product: ProductDetails) = postAction(OpenProductAction(product.productId ?: product.id))

    /** Opens the notify-me sheet for a sold-out line's product, with the ways the store may tell. */
    fun notifyMe(product: ProductDetails) =
        postAction(AvailabilityNotifyRequest(product.productId ?: product.id, 0L, product.features?.availabilityNotify ?: Product.AvailabilityNotify()))

    fun applyCoupon(code: String) {
        cartRepository
            .applyCoupon(code)
            .launchRequest({ postAction(CartLoadedAction(it)) })
    }

    fun removeCoupon() {
        cartRepository
            .removeCoupon()
            .launchRequest({ postAction(CartLoadedAction(it)) })
    }

    /** Checkout answers the payment page to open. */
    fun checkout() {
        cartRepository
            .checkout()
            .launchRequest({
                newCartId = it.cartId
                postAction(OpenPaymentAction(it.url ?: "", it.cartId))
            })
    }

    fun onPaymentCompleted() {
        cartRepository.onPaymentCompleted(newCartId)
        fetchCart()
    }

    /** The program to pick a prize from, for the loyalty sheet. */
    fun getLoyaltyProgram() {
        cartRepository
            .loadLoyaltyProgram()
            .launchRequest({ postAction(LoyaltyProgramAction(it)) })
    }

    /** Exchanges points for [prize]; the cart is reloaded to show it. */
    fun exchangePoints(prize: LoyaltyProgram.PrizeItem) {
        cartRepository
            .redeemPrize(prize.id)
            .launchRequest({ fetchCart() })
    }

    fun cancelExchangePoints() {
        cartRepository
            .cancelPrize()
            .launchRequest({ postAction(CartLoadedAction(it)) })
    }

    /** Sends the picked files ([paths], their uris) to the cart line [id]; once they are kept, [onUploaded] runs and the sheet closes. */
    fun uploadFiles(id: Long, paths: List<String>, onUploaded: () -> Unit) {
        cartRepository
            .uploadFiles(id, paths.map { java.io.File(android.net.Uri.parse(it).path!!) })
            .collectIn {
                onUploaded()
                postAction(cart.DismissAction)
            }
    }

    /** The special offers of a cart line's product, for their sheet. */
    fun loadSpecialOffers(product: ProductDetails) {
        productsRepository
            .getProductOffers(product.productId ?: product.id, true)
            .launchRequest({ postAction(SpecialOffersAction(ArrayList<Any>(it.data.orEmpty()))) })
    }
}
