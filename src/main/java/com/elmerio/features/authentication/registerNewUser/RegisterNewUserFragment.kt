/*
 * Shows the registration form after verification, and hides the input for whichever address
 * authModel already verified. The email hint shows the "optional" word unless the settings require
 * email. Confirm passes the typed names and both contact fields to the view model's register. The
 * view model answers through handleAction: loading states drive the confirm button, and
 * EventAction announces the sign-in.
 */
package com.elmerio.features.authentication.registerNewUser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RegisterFormBinding
import com.elmerio.models.AppSetting
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import events.AppEvent
import javax.inject.Inject
import register.EventAction
import viewmodel.FragmentAction
import viewmodel.LoadingAction

@AndroidEntryPoint
class RegisterNewUserFragment : Hilt_RegisterNewUserFragment<RegisterFormBinding, RegisterNewUserViewModel>() {

    private val registerViewModel: RegisterNewUserViewModel by viewModels()
    override fun getViewModel() = registerViewModel


    @Inject
    lateinit var settings: AppSetting

    @Inject
    lateinit var languageWords: LanguageWords

    /***********Arguments**********/
    val authModel: AuthModel by lazy { requireArguments().getParcelable<AuthModel>("auth_model")!! }


    override fun setupViews() {
        binding?.apply {
            // A Mobile sign-in hides the phone field and an Email sign-in hides the email field,
            // so the verified address is not asked for twice.
            phoneNumberView.visibility = if (authModel.authType == AuthModel.TabType.Mobile)
                View.GONE
            else
                View.VISIBLE

            emailView.visibility = if (authModel.authType != AuthModel.TabType.Email)
                View.VISIBLE
            else
                View.GONE

            emailView.setHint(getString(R.string.email_hint) + validationTypeOptional())

            confirmBtn.setOnClickListener {
                // Both contact texts are sent even when a field is hidden; the view model replaces
                // the verified one with the value from authModel.
                registerViewModel.register(authModel, firstNameInput.text.toString(), lastNameInput.text.toString(), emailView.text.toString(), phoneNumberView.text.toString())
            }
        }

    }

    /**
     * The words are bound while inflating, so the layout's text is available before setupViews
     * runs.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = RegisterFormBinding.inflate(inflater, container, false).also {
        it.words = languageWords
    }


    /**
     * A null settings.auth counts as not required; when email is required the empty string is
     * appended, leaving the bare email hint.
     */
    private fun validationTypeOptional() =
        if (settings.auth?.emailRequired == true) "" else languageWords.common.elements["optional"]



    /**
     * EventAction arrives only after the view model has saved the new login, so here it is only
     * announced.
     */
    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.confirmBtn?.setLoading(action.isLoading, true)
            is EventAction -> sendEvent(AppEvent.UserLoggedIn, false)
        }
    }
}
