/*
 * Fetches ratings from the store repository and posts them as RatingsOrdersSuccess, with null data
 * turned into an empty list.
 */
package com.elmerio.features.store.rating

import com.elmerio.bases.BaseViewModel
import app.store.RatingsOrdersSuccess
import remote.StoreRepository

class RatingViewModel(
    private val storeRepository: StoreRepository
) : BaseViewModel() {
    fun loadRatings() {
        callApi(storeRepository.fetchRatings()) { model -> postAction(RatingsOrdersSuccess(ArrayList<Any?>(model.data.orEmpty()))) }
    }

}
