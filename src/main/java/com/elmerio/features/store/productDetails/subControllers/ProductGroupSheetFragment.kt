/*
 * Shows a bottom sheet that lists the ProductDetails passed under "groups" as a staggered grid of
 * products, with a title taken from the localized orders words. setupViews first configures the
 * RecyclerView and then fills the adapter. Each entry is reduced to a Product that keeps only the
 * id, name, thumbnail and prices, and tapping any item simply dismisses the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers

import productdetails.ProductAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.internal.ViewHelpers.dpToPx
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListWithTitleBinding2 as SheetFragmentProductGroupBinding
import decoration.ItemSpacingDecoration
import app.core.config.isTablet
import com.elmerio.bases.BaseViewModel
import javax.inject.Inject

@AndroidEntryPoint
class ProductGroupSheetFragment :
    Hilt_ProductGroupSheetFragment<SheetFragmentProductGroupBinding, CartViewModel>() {

    private val adapter: ProductAdapter = ProductAdapter().apply { setHasStableIds(true) }

    @Inject
    lateinit var languageWords: LanguageWords

    private val groups by lazy { arguments?.getParcelableArrayList<ProductDetails>("groups") }
    /**
     * This is null when there are no arguments and false when the key is absent; setupViews
     * compares it with true, so both count as not selected.
     */
    private val showSelected by lazy { arguments?.getBoolean("showSelected") }

    val viewModel: CartViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        binding?.apply {

            @Suppress("UNCHECKED_CAST")
            titleView.text = (languageWords.pages.orders as HashMap<String, String>)["sub_products"]

            recyclerView.apply {
                adapter = this@ProductGroupSheetFragment.adapter
                addItemDecoration(ItemSpacingDecoration(dpToPx(16f), dpToPx(16f), dpToPx(0f), dpToPx(0f)))
                // Three columns on tablets, two otherwise.
                layoutManager = StaggeredGridLayoutManager(if (context.isTablet()) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                // Adds 8dp on each side, 16dp on top and no bottom padding, on top of the item
                // spacing from the decoration.
                setPadding(dpToPx(8f), dpToPx(16f), dpToPx(8f), 0)
            }
        }

        adapter.apply {
            // A null groups list gives an empty grid.
            setItems(ArrayList(groups.orEmpty().map { Product(it.id, it.name, thumbnail = it.thumbnail, regularPrice = it.regularPrice, salePrice = it.salePrice, hasSpecialPrice = it.hasSpecialPrice) }), showSelected == true, true)
            clickListener = { dismiss() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentProductGroupBinding =
        SheetFragmentProductGroupBinding.inflate(inflater, container, false)
}
