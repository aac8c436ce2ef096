/*
 * Bottom sheet that makes a signed-in user enter a mobile number, then the code sent to it. The
 * first OK tap asks the view model to send a code. Its VerificationCodeSuccess stores the sent
 * number and shows the PIN field, and the next tap submits that number with the PIN. The
 * BackAction that follows a save is the only way this code closes the sheet.
 */
package com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ForceUpdateMobileNumberBinding
import auth.VerificationCodeSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import verify.BackAction
import viewmodel.FragmentAction

/**
 * Asks a signed-in user without a usable mobile number for one: the number, then the code sent to
 * it. It can't be dismissed until the number is saved.
 */
class ForceUpdateMobileNumberSheetFragment :
    Hilt_ForceUpdateMobileNumberSheetFragment<ForceUpdateMobileNumberBinding, ForceUpdateMobileNumberViewModel>() {

    /**
     * Must be set before createBinding runs, because the binding is given these words.
     */
    lateinit var languageWords: LanguageWords

    private val viewModel: ForceUpdateMobileNumberViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /** The number the code was sent to, once sent. */
    private var authModel: AuthModel? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ForceUpdateMobileNumberBinding =
        DataBindingUtil.inflate<ForceUpdateMobileNumberBinding>(inflater, R.layout.sheet_fragment_force_update_mobile, container, false)
            .also { it.setWords(languageWords) }

    override fun setupViews() {
        // Back presses and outside taps don't close the sheet.
        isCancelable = false
        binding?.apply {
            // Hidden until a code has been sent.
            pinView.isVisible = false
            btnOk.setOnClickListener {
                // Null means the number step. Once set, edits to the number field are ignored and
                // the saved number is sent with the PIN.
                val sent = authModel
                if (sent == null) viewModel.sendCode(phoneNumberView.text.toString())
                else viewModel.updateMobile(sent, pinView.text.toString())
            }
        }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is VerificationCodeSuccess -> {
                // Kept so that updateMobile sends the same number and country code the code went
                // to.
                authModel = action.authModel
                binding?.pinView?.isVisible = true
            }
            is BackAction -> dismiss()
        }
    }
}
