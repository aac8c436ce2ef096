/*
 * Shows one size guide's description as HTML in a WebView, laid out right-to-left or left-to-right
 * according to the user's current language. The guide arrives serialized in the arguments. The
 * language comes from the injected LanguageShared, which Hilt fills in before onViewCreated runs.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R
import helpers.WebContentStyle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewHolderBinding
import javax.inject.Inject
import app.prefs2.LanguageShared
import web.SizeGuideWebViewClient

@AndroidEntryPoint
class SizeGuideDetailsFragment : Hilt_SizeGuideDetailsFragment<WebViewHolderBinding, EmptyViewModel>() {

    /**
     * Read lazily on first use; the argument must be present, since the cast is to a non-null
     * type.
     */
    private val sizeGuides by lazy {
        arguments?.getSerializable("size_guide") as ProductDetails.SizeGuides
    }

    @Inject
    lateinit var currentLang: LanguageShared

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Does nothing when the binding or its web view is null.
        binding?.webView?.run {

            webViewClient = SizeGuideWebViewClient(this, 1)

            // A guide with no description loads an empty page rather than failing.
            val description = sizeGuides.description ?: ""
            val isLangRtl = currentLang.getLanguage().rtl

            ViewHelpers.loadHtmlWithDirection(
                this,
                description,
                WebContentStyle.Base,
                isLangRtl,
            )
        }

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WebViewHolderBinding =
        WebViewHolderBinding.bind(inflater.inflate(R.layout.fragment_size_guide_details, parent, false))
}
