/*
 * Lists a cart line's special offers, taken from the "special_offers" argument. The adapter's
 * callbacks are routed to this sheet's CartViewModel: delete and change both remove the cart line
 * by id, select reloads the cart, and item or link taps close the sheet. The list is filled once,
 * in bindViews.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ProductOffersBinding as SpecialOfferBinding
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import productdetails.SpecialOfferAdapter

class SpecialOfferSheetFragment : Hilt_SpecialOfferSheetFragment<SpecialOfferBinding, CartViewModel>() {

    private val cartViewModel: CartViewModel by viewModels()

    override fun getViewModel(): CartViewModel = cartViewModel

    lateinit var languageWords: LanguageWords
    private val adapter = SpecialOfferAdapter().apply { setHasStableIds(true) }
    /**
     * The lazy delegate reads the argument on first access, which happens in bindViews, after
     * arguments are set.
     */
    private val offers: ArrayList<Any>? by lazy { arg("special_offers") }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SpecialOfferBinding =
        SpecialOfferBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.let {
            it.recyclerView?.adapter = adapter
        }
        adapter.apply {
            onDeleteClick = { id -> cartViewModel.removeCartItem(id) }
            // Change uses the same removal as delete, so both drop the cart line with that id.
            onChangeClick = { id -> cartViewModel.removeCartItem(id) }
            onSelect = { cartViewModel.fetchCart() }
            onItemClick = { dismissSheet() }
            onLinkClick = { dismissSheet() }
            // A missing "special_offers" argument shows an empty list.
            val newItems = offers ?: arrayListOf()
            // Clearing before adding keeps a second bindViews call from doubling the list.
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
            filledList = true
        }
    }
}
