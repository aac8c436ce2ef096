/*
 * Note editor sheet. Before showing it, the caller sets note, noteId, attachments and callback. On
 * view creation the note text fills the input. Send reports the edited text and then the
 * attachments to callback, both keyed by noteId. Sending does not close the sheet, and with no
 * callback the tap does nothing.
 */
package com.elmerio.features.store.cart.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.config.onClick
import databinding.SheetFragmentWriteNoteBinding as WriteNoteBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import delegates.ProductOptionsDelegate

class WriteNoteSheetFragment : Hilt_WriteNoteSheetFragment<WriteNoteBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    lateinit var languageWords: LanguageWords
    var note: String = ""
    var maxLength: Int = 0
    var callback: ProductOptionsDelegate? = null
    var noteId: Long = 0
    /**
     * Passed back unchanged on send, since nothing in this sheet edits the list.
     */
    var attachments = arrayListOf<String>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WriteNoteBinding =
        WriteNoteBinding.inflate(inflater, container, false).apply {
            languageWords = this@WriteNoteSheetFragment.languageWords
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { noteBinding ->
            noteBinding.etNote.setText(note)
            // Both calls fire in this order on every tap, so repeated taps report the same note
            // more than once.
            noteBinding.btnSendNote.onClick {
                callback?.onNoteChanged(noteId, noteBinding.etNote.text.toString())
                callback?.onAttachmentsChanged(noteId, attachments)
            }
            // The keyboard is requested right after the text is set, without the coroutine the
            // coupon sheet uses.
            ViewHelpers.showKeyboard(noteBinding.etNote)
        }
    }
}
