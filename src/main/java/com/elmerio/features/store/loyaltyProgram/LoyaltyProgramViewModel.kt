package com.elmerio.features.store.loyaltyProgram

import com.elmerio.bases.BaseViewModel
import loyalty.LoyaltyResultHandler
import remote.CartRepository
import remote.ProductsRepository
import app.prefs2.UserShared

class LoyaltyProgramViewModel(
    val cartRepository: CartRepository,
    val userShared: UserShared,
    val productsRepository: ProductsRepository
) : BaseViewModel(){


    fun loadLoyaltyProgram() {
        // The second handler argument is 0 for loading and 1 for redeeming, so one handler type
        // serves both calls.
        cartRepository.loadLoyaltyProgram()
            .collectIn(resultHandler = LoyaltyResultHandler(this, 0))

    }

    fun redeemPrize(prizeId: Long) {
        cartRepository.redeemPrize(prizeId)
            .collectIn(
                resultHandler = LoyaltyResultHandler(this, 1)
            )

    }


    /** The screens' `store`: toggles the product's favourite, then tells [callback] whether it went through. */
    fun toggleProductFavorite(id: Long, callback: (Long, Boolean) -> Unit) {
        var success = false
        launch(productsRepository.toggleFavorite(id.toString()), { success = true }) { callback(id, success) }
    }

    /** The store's API answers no notify-me for prizes here (the prize rows show no notify button). */
    fun toggleNotifyMe(id: Long, callback: (Long, Boolean) -> Unit) = callback(id, false)

}
