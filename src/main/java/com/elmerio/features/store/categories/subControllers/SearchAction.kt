package com.elmerio.features.store.categories.subControllers

import viewmodel.FragmentAction

/** What the custom design's search bar asks for. */
sealed class SearchAction : FragmentAction {
    /** The first page of the products matching [query]. */
    data class SearchProducts(val query: String) : SearchAction()

    /** Page [index] of the products matching [query]. */
    data class GetMoreProducts(val query: String, val index: Int) : SearchAction()

    /** Open the QR-code scan. */
    object ShowQrCode : SearchAction()
}
