/*
 * A bottom sheet that loads a page address from its arguments into a JavaScript-enabled web view.
 * It tells whoever opened it, through a settable callback, when the dialog goes away.
 */
package com.elmerio.features.store.productDetails.subControllers

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import databinding.Fragment3dImageBinding

/** Shows a product image's 3D view, the page whose address is given as "html_body"; [dismissCallback] runs when it closes. */
class Image3dBottomSheetFragment : BaseBottomSheetFragment<Fragment3dImageBinding, EmptyViewModel>() {

    var dismissCallback: (() -> Unit)? = null

    private val viewModel by viewModels<EmptyViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = Fragment3dImageBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            // With no arguments or no "html_body" entry, orEmpty passes an empty string to
            // loadUrl.
            loadUrl(arguments?.getString("html_body").orEmpty())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling, and only if a callback is set. The field is read
        // at dismiss time, so a callback assigned after show still runs.
        dismissCallback?.invoke()
    }
}
