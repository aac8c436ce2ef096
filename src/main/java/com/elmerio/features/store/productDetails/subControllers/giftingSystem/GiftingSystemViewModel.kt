/*
 * A Hilt-built view model that exposes its injected ProductsRepository publicly, so the gifting
 * sheet can build the upload call.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import remote.ProductsRepository

@HiltViewModel
class GiftingSystemViewModel @Inject constructor(val productsRepository: ProductsRepository) : BaseViewModel()
