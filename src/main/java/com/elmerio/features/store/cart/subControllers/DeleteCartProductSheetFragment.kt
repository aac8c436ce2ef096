/*
 * Confirmation sheet for deleting a cart line. Confirm runs onConfirm, and cancel closes the
 * sheet. The caller must set languageWords before the view is created, because createBinding
 * copies it into the binding.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.config.onClick
import app.databinding.SheetFragmentDeleteCartProductBinding as DeleteCartProductBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords

class DeleteCartProductSheetFragment :
    Hilt_DeleteCartProductSheetFragment<DeleteCartProductBinding, EmptyViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    var onConfirm: (() -> Unit)? = null
    lateinit var languageWords: LanguageWords

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeleteCartProductBinding =
        DeleteCartProductBinding.inflate(inflater, container, false).apply {
            // An unset lateinit languageWords throws here, when the view is being inflated.
            languageWords = this@DeleteCartProductSheetFragment.languageWords
        }

    override fun bindViews() {
        binding?.let {
            // Confirming does not close the sheet by itself. onConfirm has to do that, and when it
            // is null the tap does nothing.
            it.submitButton.setOnClickListener { onConfirm?.invoke() }
            it.btnCancel.onClick { dismissSheet() }
        }
    }
}
