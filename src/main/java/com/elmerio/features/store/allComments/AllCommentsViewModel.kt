/*
 * Holds the store and products repositories that the comments screen uses to build its paging
 * sources. All other behaviour comes from BaseViewModel.
 */
package com.elmerio.features.store.allComments

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import remote.ProductsRepository
import remote.StoreRepository

@HiltViewModel
class AllCommentsViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val prodRepository: ProductsRepository,
) : BaseViewModel()
