package com.elmerio.features.store.qrCode

import com.elmerio.bases.BaseViewModel
import remote.ProductsRepository

/**
 * It adds nothing beyond the injected products repository.
 */
class QrCodeViewModel(
    private val productsRepository: ProductsRepository
) : BaseViewModel()
