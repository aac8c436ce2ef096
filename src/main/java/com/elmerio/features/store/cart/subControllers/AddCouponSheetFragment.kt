/*
 * Shows a coupon input sheet, prefilled from the "coupon_code" argument. The send button passes
 * the typed text to onApply, or closes the sheet when no callback is set. languageWords must be
 * assigned before bindViews runs, or the lateinit access throws.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.NoteCouponBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import kotlinx.coroutines.launch

class AddCouponSheetFragment : Hilt_AddCouponSheetFragment<NoteCouponBinding, EmptyViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    lateinit var languageWords: LanguageWords

    /**
     * A missing or null argument leaves the input empty.
     */
    private val couponCode by lazy { arg<String?>("coupon_code") ?: "" }
    var onApply: ((String) -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NoteCouponBinding =
        NoteCouponBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.let {
            it.noteInput.setText(couponCode)
            it.noteLabel.text = languageWords["enter_coupon"]
            val apply: String = languageWords["apply"] ?: ""
            it.sendButton.apply {
                text = apply
                // The elvis only fires when onApply is null. With a callback set, the sheet stays
                // open unless the callback closes it.
                setOnClickListener { _ ->
                    onApply?.invoke(it.noteInput.text.toString()) ?: dismissSheet()
                }
            }
            // The keyboard request is posted through the lifecycle scope instead of being run
            // directly inside bindViews.
            lifecycleScope.launch {
                ViewHelpers.showKeyboard(it.noteInput)
            }
        }
    }
}
