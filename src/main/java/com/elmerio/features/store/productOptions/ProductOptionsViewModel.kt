package com.elmerio.features.store.productOptions

import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.flow.Flow
import remote.CartRepository

/** The options sheet's requests to the cart: the sheet's actions hand each answer to their handler. */
class ProductOptionsViewModel(val repository: CartRepository) : BaseViewModel() {

    /** Runs [flow] with the sheet's loading shown, handing its answer to [onResult]; a failure is shown to the user. */
    fun <T> request(flow: Flow<T>, onResult: (T) -> Unit) = callApi(flow, onResult)
}
