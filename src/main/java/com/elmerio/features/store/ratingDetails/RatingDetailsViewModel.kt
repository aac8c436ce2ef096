/*
 * Loads an order's rating details and submits its rating through StoreRepository; each call goes
 * to callApi, and its success block sends OrderDetailsRatingSuccess, or RatingSubmitSuccess with
 * only the server's message.
 */
package com.elmerio.features.store.ratingDetails

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.OrderDetailsRating
import orderrating.OrderDetailsRatingSuccess
import orderrating.RatingSubmitSuccess
import remote.StoreRepository

class RatingDetailsViewModel(
    private val storeRepository: StoreRepository
) : BaseViewModel() {
    fun loadDetails(orderId: Long) {
        callApi(storeRepository.fetchRatingDetails(orderId)) { sendAction(OrderDetailsRatingSuccess(it)) }
    }

    fun submitRating(orderId: Long, rating: OrderDetailsRating) {
        callApi(storeRepository.submitRating(orderId, rating)) { sendAction(RatingSubmitSuccess(it.message)) }
    }
}
