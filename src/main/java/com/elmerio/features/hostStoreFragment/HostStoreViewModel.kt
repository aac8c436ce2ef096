package com.elmerio.features.hostStoreFragment

import app.cart.CartCountAction
import app.prefs2.UserShared
import app.store.lambdas.UserResponseHandler
import com.elmerio.bases.BaseViewModel
import remote.AuthRepository
import remote.CartRepository
import remote.StoreRepository
import app.prefs2.AdsStorage
import app.store.lambdas.OpenDeepLinkAction
import com.elmerio.models.DeepLinking
import com.elmerio.models.Product
import remote.ProductsRepository

/** The store shell's view model: the store's ads, the signed-in user and the cart count. */
class HostStoreViewModel(
    private val authRepository: AuthRepository,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val adsStorage: AdsStorage,
    val userStorage: UserShared,
    private val productsRepository: ProductsRepository,
) : BaseViewModel() {

    /** Loads the store's ads and keeps them for the screens that show them. */
    fun loadAds() {
        launch(storeRepository.fetchAds(), { adsStorage.saveAds(it) })
    }

    /** Loads the signed-in user again; one without a usable mobile number is asked for it. */
    fun loadUser() {
        if (userStorage.isLoggedIn()) launch(authRepository.getAuthData(true), UserResponseHandler(this))
    }

    fun fetchCartCount() {
        launch(cartRepository.fetchCart(), { sendAction(CartCountAction(it.count)) })
    }

    /** Switches the product's favourite for the signed-in user; [callback] gets its new state, or false when it failed. */
    fun toggleFavorite(productId: Long, callback: (Product.Favorite?, Boolean) -> Unit) {
        var favorite: Product.Favorite? = null
        launch(productsRepository.toggleFavorite(productId.toString()), { favorite = it }) { callback(favorite, favorite != null) }
    }

    /** Resolves a store link on the store; the shell then opens its screen. */
    fun resolveLink(url: String?) {
        val linking = DeepLinking.parseUrlToDestination(url) ?: return
        launch(storeRepository.resolveLink(url!!), { response ->
            val id = response.data?.get("id")
            if (id != null) {
                linking.id = id.asString
                sendAction(OpenDeepLinkAction(linking))
            }
        })
    }

    /** Asks the store to tell the signed-in user when the product is back; [callback] gets whether it took the request. */
    fun notifyWhenAvailable(productId: Long, callback: (Long, Boolean) -> Unit) {
        var sent = false
        launch(productsRepository.notifyWhenAvailable(productId, 0L, null, null), { sent = true }) { callback(productId, sent) }
    }

    /** Puts one of the product [productId] in the cart and counts the cart again; [then] runs once it is in. */
    fun addToCart(productId: Long, then: () -> Unit) {
        launch(cartRepository.addToCart(productId, 1), {
            sendAction(CartCountAction(it.count))
            then()
        })
    }
}
