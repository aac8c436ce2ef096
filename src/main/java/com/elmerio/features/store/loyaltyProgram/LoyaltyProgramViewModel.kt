/*
 * Requests the loyalty program and prize redemptions from CartRepository. Each result flow is
 * collected into a LoyaltyResultHandler given 0 for a load and 1 for a redemption.
 */
package com.elmerio.features.store.loyaltyProgram

import com.elmerio.bases.BaseViewModel
import loyalty.LoyaltyResultHandler
import remote.CartRepository
import app.prefs2.UserShared

class LoyaltyProgramViewModel(
    val cartRepository: CartRepository,
    val userShared: UserShared
) : BaseViewModel(){


    fun loadLoyaltyProgram() {
        cartRepository.loadLoyaltyProgram()
            .collectIn(resultHandler = LoyaltyResultHandler(this, 0))

    }

    fun redeemPrize(prizeId: Long) {
        cartRepository.redeemPrize(prizeId)
            .collectIn(
                resultHandler = LoyaltyResultHandler(this, 1)
            )

    }



}
