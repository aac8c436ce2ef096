package com.elmerio.features.store.qrCode

import com.elmerio.bases.BaseViewModel
import remote.ProductsRepository
import scan.ProductsResult

/**
 * Looks scanned codes up in the injected products repository.
 */
class QrCodeViewModel(
    private val productsRepository: ProductsRepository
) : BaseViewModel() {

    /** Looks up the products with the scanned [code]; they reach the screen as ProductsResult. */
    fun findProduct(code: String) {
        callApi(productsRepository.findProductsByCode(code), onSuccess = { sendAction(ProductsResult(it)) })
    }
}
