/*
 * Hosts a product's details inside the digital-cards sheet. It reads a ProductDetails parcelable
 * from the "product" argument and falls back to an empty ProductDetails when it is missing. It
 * then embeds a ProductDetailsFragment in product_details_container. It adds the child only when
 * the container is empty, so a recreated sheet keeps the restored child instead of stacking a
 * second one. With no arguments at all it navigates up and shows nothing.
 */
package com.elmerio.features.store.productDetails

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R
import databinding.SheetFragmentProductDetailsDigitalCardsBinding
import androidx.core.os.BundleCompat
import com.elmerio.bases.BaseViewModel
import productnav.productDetailsArguments

class ProductDetailsDigitalCardsSheetFragment : Hilt_ProductDetailsDigitalCardsSheetFragment<SheetFragmentProductDetailsDigitalCardsBinding, EmptyViewModel>() {
    val viewModel by viewModels<EmptyViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        super.setupViews()
        if (arguments != null) {
            val args = arguments
            // On API 33 and above the typed BundleCompat lookup is used. Below that, the untyped
            // getParcelable result is cast, and a null result becomes a default ProductDetails.
            val productDetails = (if (args != null) {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleCompat.getParcelable(args, "product", ProductDetails::class.java)
                else args.getParcelable<Parcelable>("product")) as ProductDetails?
            } else null) ?: ProductDetails()
            // After a configuration change the child fragment manager restores the earlier child,
            // so skipping the add here prevents two overlapping detail screens.
            if (childFragmentManager.findFragmentById(R.id.product_details_container) == null) {
                val transaction = childFragmentManager.beginTransaction()
                val fragment = ProductDetailsFragment()
                fragment.arguments = productDetailsArguments(productDetails, true)
                transaction.add(R.id.product_details_container, fragment)
                transaction.commit()
            }
        } else {
            // Without arguments there is no product to show, so the sheet closes itself.
            findNavController().navigateUp()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SheetFragmentProductDetailsDigitalCardsBinding =
        SheetFragmentProductDetailsDigitalCardsBinding.inflate(inflater, container, false)
}
