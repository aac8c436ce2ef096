package com.elmerio.features.store.categories.subControllers

import com.elmerio.models.Product
import viewmodel.FragmentAction

/** What a product list of the store's screens asks for. */
sealed class HomeFragmentEvent : FragmentAction {
    /** Open [product]. */
    data class ProductClicked(val product: Product) : HomeFragmentEvent()
}
