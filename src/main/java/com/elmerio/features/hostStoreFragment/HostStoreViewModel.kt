package com.elmerio.features.hostStoreFragment

import app.cart.CartCountAction
import app.prefs2.UserShared
import app.store.lambdas.UserResponseHandler
import com.elmerio.bases.BaseViewModel
import remote.AuthRepository
import remote.CartRepository
import remote.StoreRepository
import app.prefs2.AdsStorage

/** The store shell's view model: the store's ads, the signed-in user and the cart count. */
class HostStoreViewModel(
    private val authRepository: AuthRepository,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val adsStorage: AdsStorage,
    val userStorage: UserShared,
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
}
