package com.elmerio.features.store.rating

import com.elmerio.bases.BaseViewModel
import app.store.CallbackHandler
import remote.StoreRepository

class RatingViewModel(
    private val storeRepository: StoreRepository
) : BaseViewModel() {
    fun loadRatings() {
        // Results from fetchRatings reach this view model through CallbackHandler.
        collectFlow(storeRepository.fetchRatings(), CallbackHandler(this, 0))
    }

}
