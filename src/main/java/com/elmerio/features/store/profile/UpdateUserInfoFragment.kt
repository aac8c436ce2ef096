/*
 * Drives a two-step change of the signed-in user's email or mobile. Submit asks the view model to
 * send a code to the address typed. VerificationCodeSuccess opens a dialog for that code, and its
 * save button hands the code, with the same AuthModel, to update. BackAction then closes the
 * screen. The is_update_phone argument chooses which half of the layout shows and which field is
 * prefilled.
 */
package com.elmerio.features.store.profile

import android.app.AlertDialog
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ChangeContactBinding
import auth.VerificationCodeSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioEditText
import javax.inject.Inject
import verify.BackAction
import viewmodel.FragmentAction
import viewmodel.OrdersTitleAction

/**
 * The profile's email or mobile edit (arg_title, is_update_phone): the new address gets a code, and
 * the code typed back saves it.
 */
class UpdateUserInfoFragment : Hilt_UpdateUserInfoFragment<ChangeContactBinding, UpdateUserInfoViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    private val viewModel by viewModels<UpdateUserInfoViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Read once, on first use; requireArguments throws if the fragment has no arguments.
     */
    private val isUpdatePhone by lazy { requireArguments().getBoolean("is_update_phone") }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeContactBinding =
        DataBindingUtil.inflate<ChangeContactBinding>(inflater, R.layout.fragment_update_user_info, container, false).also { it.languageWords = languageWords }

    override fun onStart() {
        super.onStart()
        sendAction(OrdersTitleAction(requireArguments().getString("arg_title")), false)
    }

    override fun setupViews() {
        binding?.apply {
            topContainer.isVisible = !isUpdatePhone
            titleView.isVisible = !isUpdatePhone
            emailInput.isVisible = !isUpdatePhone
            bottomContainer.isVisible = isUpdatePhone
            subtitleView.isVisible = isUpdatePhone
            phoneInput.isVisible = isUpdatePhone
            // The stored user is read once here and the click below reuses it, so the country code
            // sent is the one stored at setup, never a typed one.
            val user = viewModel.userShared.getUser()
            if (isUpdatePhone) phoneInput.setText(user?.phone?.number) else emailInput.setText(user?.email)
            submitButton.setOnClickListener {
                viewModel.sendCode(
                    if (isUpdatePhone) AuthModel(AuthModel.TabType.Mobile, mobile = phoneInput.text.toString(), countryCode = user?.phone?.code)
                    else AuthModel(AuthModel.TabType.Email, email = emailInput.text.toString())
                )
            }
        }
    }

    /**
     * Actions other than these two are ignored.
     */
    override fun handleAction(action: FragmentAction) {
        when (action) {
            // the code sent to the new address is typed in a dialog
            is VerificationCodeSuccess -> {
                val codeInput = ElmerioEditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
                // action.authModel is the one built at submit, so editing the field afterwards
                // does not change what is saved; whatever is in the code field, even an empty
                // string, is passed to update.
                AlertDialog.Builder(requireContext())
                    .setTitle(languageWords.pages.profile["verify_placeholder"])
                    .setView(codeInput)
                    .setPositiveButton(languageWords.common.elements["save"]) { _, _ -> viewModel.update(action.authModel, codeInput.text.toString()) }
                    .show()
            }
            is BackAction -> findNavController().popBackStack()
        }
    }
}
