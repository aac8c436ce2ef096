/*
 * Shows a confirmation for cancelling an order: the main button runs onCancelConfirmed and then
 * dismisses, while the title button only dismisses.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonsBinding
import javax.inject.Inject
import app.core.config.onClick

@AndroidEntryPoint
class CancelOrderSheetFragment : Hilt_CancelOrderSheetFragment<ButtonsBinding, EmptyViewModel>() {

    /**
     * Must be set by the host before the main button is tapped; when it is null the tap only
     * dismisses.
     */
    var onCancelConfirmed: (() -> Unit)? = null
    @Inject
    lateinit var languageWords: LanguageWords

    private val viewModel: EmptyViewModel by viewModels<EmptyViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        binding?.let { b ->
            b.btn.setOnClickListener {
                onCancelConfirmed?.invoke()
                dismiss()
            }
            b.btnTitle.onClick { dismiss() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ButtonsBinding.inflate(inflater, container, false).also {
            // The layout reads its texts from the injected language words.
            it.words = languageWords
        }
}
