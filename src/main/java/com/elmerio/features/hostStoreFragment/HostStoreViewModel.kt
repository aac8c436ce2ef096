package com.elmerio.features.hostStoreFragment

import app.cart.CartCountAction
import app.prefs2.UserShared
import app.store.lambdas.UserResponseHandler
import com.elmerio.bases.BaseViewModel
import remote.AuthRepository
import remote.CartRepository

/** The store shell's view model: the signed-in user and the cart count. */
class HostStoreViewModel(
    private val authRepository: AuthRepository,
    private val cartRepository: CartRepository,
    val userStorage: UserShared,
) : BaseViewModel() {

    /** Loads the signed-in user again; one without a usable mobile number is asked for it. */
    fun loadUser() {
        if (userStorage.isLoggedIn()) launch(authRepository.getAuthData(true), UserResponseHandler(this))
    }

    fun fetchCartCount() {
        launch(cartRepository.fetchCart(), { sendAction(CartCountAction(it.count)) })
    }
}
