/*
 * Shows a product's description as styled HTML in a bottom sheet, reading the product from a
 * parcelable argument. When the from-product flag is set, a layout listener is added to the web
 * view. The "show more" text opens another instance of this sheet for the same product with that
 * flag off.
 */
package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import app.core.config.ViewUtils
import app.databinding.ProductDetailsSheetBinding
import app.prefs2.SchemaShared
import app.store.productdetails.WebViewLayoutListener
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.ProductDetails
import details.DrawableLoader

/**
 * A product's more details: its description. Opened from the product's screen it is capped with a
 * "show more", which opens the whole description in a sheet of its own.
 */
class MoreProductDetailsSheetFragment : BaseBottomSheetFragment<ProductDetailsSheetBinding, EmptyViewModel>() {

    private val viewModel by viewModels<EmptyViewModel>()

    val appSettings: AppSetting by lazy { SchemaShared(requireContext()).getAppSetting() }

    val productDetails: ProductDetails by lazy {
        // A missing bundle or entry falls back to an empty ProductDetails, whose description is
        // then turned into an empty string below.
        arguments?.let { BundleCompat.getParcelable(it, "arg_product_details", ProductDetails::class.java) } ?: ProductDetails()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ProductDetailsSheetBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        val binding = binding ?: return
        ViewHelpers.loadHtml(binding.webView, productDetails.description.orEmpty(), ViewUtils.descriptionStyle())
        // The comparison with true means a missing bundle or key leaves the listener off.
        if (arguments?.getBoolean("arg_is_from_product_de") == true) {
            binding.webView.addOnLayoutChangeListener(WebViewLayoutListener(binding.webView, this, binding, 2))
        }
        ViewUtils.setOnSafeClick(binding.showMoreText) {
            MoreProductDetailsSheetFragment().apply {
                // The new sheet is given false, so it skips the layout listener, though its own
                // "show more" still opens a further sheet.
                arguments = DrawableLoader.createArguments(this@MoreProductDetailsSheetFragment.productDetails, false)
            }.show(parentFragmentManager, "MoreProductDetailsSheetFragment")
        }
    }
}
