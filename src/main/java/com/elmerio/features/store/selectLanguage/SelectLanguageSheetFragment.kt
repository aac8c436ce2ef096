/*
 * Shows a bottom sheet of radio buttons, one for each named language in the stored schema, with
 * the schema's default language checked first. Checking a button copies the Supported item from
 * its tag into selectedLanguage. Submit hands that item to the view model. The view model answers
 * with LoadingAction to drive the button spinner, then LanguageSelectedAction, which stores the
 * language and dismisses the sheet. Every dismissal reports selectedLanguage to
 * onSelectedListener.
 */
package com.elmerio.features.store.selectLanguage

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel.Supported
import com.elmerio.muraduc.R
import app.core.config.AppTheme
import app.core.config.LayoutSize
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioPaymentBinding
import language.LanguageSelectedAction
import app.prefs2.LanguageShared
import app.prefs2.SchemaShared
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import javax.inject.Inject

@AndroidEntryPoint
class SelectLanguageSheetFragment : Hilt_SelectLanguageSheetFragment<RadioPaymentBinding, SelectLanguageViewModel>() {

    private val viewModel: SelectLanguageViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var schemaShare: SchemaShared

    @Inject
    lateinit var languageShared: LanguageShared

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * This is the fallback when no schema item matches the default ISO code. It is what gets
     * submitted or reported if no button is checked.
     */
    private var selectedLanguage: Supported = Supported(isoCode = "ar", active = true)
    /**
     * Invoked from onDismiss, so it also fires when the sheet is closed without submitting,
     * carrying whatever selection was current.
     */
    var onSelectedListener: ((Supported) -> Unit)? = null


    companion object {}


    override fun setupListeners() {
        super.setupListeners()

        // Sends the current selection; the result comes back through handleAction.
        binding?.submitButton?.setOnClickListener {
            viewModel.submit(selectedLanguage)
        }

        // The checked button is found by its generated id. If it cannot be found or its tag is not
        // a Supported item, the selection stays as it was.
        binding?.paymentGroup?.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = view?.findViewById<RadioButton>(checkedId)
            selectedLanguage = radioButton?.tag as? Supported ?: return@setOnCheckedChangeListener
        }

        // Add Languages dynamically

        schemaShare.getSchema().supported?.let { list ->

            for (item in list) {
                if (item.name != null) {

                    // Both the enabled and disabled states map to the accent colour, so the button
                    // tint does not change when a button is disabled.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_enabled),  // enabled
                        intArrayOf(-android.R.attr.state_enabled)  // disabled
                    )
                    val accentColor = AppTheme.accentColor
                    val colors = intArrayOf(
                        accentColor,  // enabled -> accent
                        accentColor
                    )

                    val colorStateList = ColorStateList(states, colors)

                    val radioButton = AppCompatRadioButton(context, null).apply {
                        // The check listener looks buttons up by id, so each one needs its own
                        // generated id.
                        id = View.generateViewId()
                        includeFontPadding = false
                        ViewHelpers.setFontWeight(this, 0)
                        val padding = ViewHelpers.dpToPx(6.0f)
                        setPadding(
                            padding,
                            padding,
                            padding,
                            padding
                        )
                        // The check listener reads the language back from this tag.
                        tag = item
                        buttonTintList = colorStateList
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                        setTextColor(ViewHelpers.resolveColor(R.color.black, this))
                        layoutParams = ViewHelpers.linearParams(
                            LayoutSize.FILL,
                            LayoutSize.WRAP
                        )
                        text = item.name
                        // Checking the default item also sets selectedLanguage directly, so submit
                        // works without any user tap.
                        if (item.isoCode == schemaShare.getSchema().default) {
                            selectedLanguage = item
                            isChecked = true
                        } else {
                            isChecked = false
                        }

                    }

                    binding?.paymentGroup?.addView(radioButton)
                }
            }
        }
    }

    /**
     * Runs after every dismissal, including the one triggered by LanguageSelectedAction.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onSelectedListener?.invoke(selectedLanguage)
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                // Starts or stops the submit button's loading state as the view model reports.
                binding?.submitButton?.showLoading(action.isLoading, true)
            }

            is LanguageSelectedAction -> {
                // Stores the language before dismiss(), so the listener fired from onDismiss sees
                // it already saved.
                languageShared.setLanguage(action.data)
                dismiss()
            }

            else -> {}
        }
    }

    /**
     * Layout direction follows the stored language: RTL only when rtl is true, and LTR when it is
     * false or null.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): RadioPaymentBinding {
        return RadioPaymentBinding.inflate(
            inflater,
            container,
            false,
        ).also { binding ->
            binding.root.layoutDirection =
                if (languageShared.getLanguage().rtl == true) View.LAYOUT_DIRECTION_RTL
                else View.LAYOUT_DIRECTION_LTR
            binding.languageWords = languageWords
        }
    }
}
