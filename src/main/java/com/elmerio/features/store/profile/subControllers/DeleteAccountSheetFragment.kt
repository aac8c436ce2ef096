/*
 * A sheet with an OK button and a cancel label, whose taps go to listeners built around this
 * fragment with fixed numbers. It has no state of its own beyond callback, and its view model is
 * an EmptyViewModel kept only to satisfy the base class.
 */
package com.elmerio.features.store.profile.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import callbacks.AdapterCallback
import com.akexorcist.roundcornerprogressbar.ScreenClickListener
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import app.databinding.SheetFragmentDeleteAccountBinding
import javax.inject.Inject
import app.core.config.ViewUtils

class DeleteAccountSheetFragment :
    Hilt_DeleteAccountSheetFragment<SheetFragmentDeleteAccountBinding, EmptyViewModel>() {
    /**
     * Null until a caller assigns it.
     */
    var callback: (() -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords
    private val viewModel by viewModels<EmptyViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        binding?.apply {
            btnOk.setOnClickListener(ScreenClickListener(this@DeleteAccountSheetFragment, 22))
            ViewUtils.onSafeClick(tvCancel, AdapterCallback(this@DeleteAccountSheetFragment, 27))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentDeleteAccountBinding {
        val binding = SheetFragmentDeleteAccountBinding.inflate(inflater, container, false)
        // Set before returning because the layout's bindings read the words.
        binding.languageWords = languageWords
        return binding
    }
}
