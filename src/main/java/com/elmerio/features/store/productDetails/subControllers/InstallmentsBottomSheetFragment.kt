/*
 * Shows HTML text from the arguments in a bottom sheet's web view, styled with the shared
 * description style.
 */
package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.core.config.ViewUtils
import app.databinding.WebViewBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.muraduc.R

/** An installment service's sheet: its description ("description" argument) in a web view. */
class InstallmentsBottomSheetFragment : BaseBottomSheetFragment<WebViewBinding, EmptyViewModel>() {

    private val viewModel by viewModels<EmptyViewModel>()

    /**
     * The binding is inflated from the installments layout through DataBindingUtil, not through
     * the binding's own inflate, so that layout must produce a WebViewBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewBinding =
        DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_installments, container, false)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        // Nothing loads once the binding is gone. A missing "description" argument loads an empty
        // string with the same style.
        binding?.webView?.let { ViewHelpers.loadHtml(it, arguments?.getString("description").orEmpty(), ViewUtils.descriptionStyle()) }
    }
}
