/*
 * Screen for entering the four-digit code sent to the address in authModel, with tabs that depend
 * on its auth type and a resend countdown. Typing updates the tab borders and the confirm button,
 * confirm calls the view model's verify, and resend calls resend. Results come back through
 * handleAction: ResendAction restarts the countdown and BackAction pops the screen. LoginAction
 * logs analytics, then either sends a new customer to registration or saves the login and
 * announces it. One CountDownTimer is held at a time, replaced on every restart and cancelled when
 * the view is destroyed.
 */
package com.elmerio.features.authentication.verification

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import app.core.config.setOnSingleClickListener
import app.databinding.OtpVerifyBinding
import app.databinding.OtpVerifyBindingBase
import app.prefs2.UserShared
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.AuthModel
import com.elmerio.models.AuthModel.TabType
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoginModel
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import graphics.DrawableUtils
import events.AppEvent
import javax.inject.Inject
import verify.BackAction
import verify.LoginAction
import verify.ResendAction
import viewmodel.FragmentAction
import viewmodel.LoadingAction

@AndroidEntryPoint
class VerificationFragment : Hilt_VerificationFragment<OtpVerifyBindingBase, VerificationViewModel>() {

    private val verificationViewModel: VerificationViewModel by viewModels()
    override fun getViewModel() = verificationViewModel


    /***********Arguments**********/
    val authModel: AuthModel by lazy { requireArguments().getParcelable<AuthModel>("auth_model")!! }

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShared: UserShared

    private val deferredValue by lazy { arguments?.getString("deferredValue").orEmpty() }

    /**
     * startResendTimer cancels the previous timer before creating another, and onDestroyView
     * cancels and clears it.
     */
    private var resendTimer: CountDownTimer? = null


    override fun setupViews() {
        binding?.apply {
            // Starting the countdown also paints the tab borders in the unfilled color.
            startResendTimer()
            // For Mobile, the mobile and WhatsApp tabs show; for every other type, only the email
            // tab shows.
            emailTextTitle.visibility = if (authModel.authType == TabType.Mobile)
                View.GONE
            else
                View.VISIBLE

            emailTextTitle.setOnSingleClickListener {
                handleDynamicTab()
            }

            mobileTextTitle.visibility = if (authModel.authType != TabType.Mobile)
                View.GONE
            else
                View.VISIBLE


            mobileTextTitle.setOnSingleClickListener {
                handleDynamicTab()
            }


            whatsappTextTitle.visibility = if (authModel.authType == TabType.Mobile)
                View.VISIBLE
            else
                View.GONE

            whatsappTextTitle.setOnSingleClickListener {
                handleDynamicTab()
            }

            // Only exactly four characters count as complete, so deleting one returns the borders
            // to the light color and disables confirm again.
            pinView.addTextChangedListener {
                updateBorderColors(pinView.length() == 4)
                confirmBtn.isEnabled = pinView.length() == 4
            }


            confirmBtn.setOnClickListener { verificationViewModel.verify(authModel, pinView.text.toString()) }

            resendBtn.setOnSingleClickListener { verificationViewModel.resend(authModel) }

        }
    }

    /**
     * true gives the primary color and false gives lighter_border3 resolved against the root view.
     * One drawable instance is assigned as the background of all three tabs.
     */
    private fun updateBorderColors(isUpdated: Boolean) {
        binding?.let {

            val color = if (isUpdated) {
                ViewHelpers.primaryColor()
            } else {
                ViewHelpers.resolveColor(R.color.lighter_border3, it.root)
            }

            val drawableBorder = DrawableUtils.createBorderDrawable(
                0, ViewHelpers.dpToPx(1.5f), color, ViewHelpers.dpToPxFloat(4f)
            )


            binding?.emailTextTitle?.apply {
                setIconColor(color)
                setTitleColor(color)
                background = drawableBorder
            }

            binding?.mobileTextTitle?.apply {
                setIconColor(color)
                setTitleColor(color)
                background = drawableBorder
            }

            binding?.whatsappTextTitle?.apply {
                setIconColor(color)
                setTitleColor(color)
                background = drawableBorder
            }

        }

    }

    /**
     * The binding is inflated as the base type, but it must be an OtpVerifyBinding at runtime, or
     * the cast throws ClassCastException.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OtpVerifyBindingBase.inflate(inflater, container, false).also {
            (it as OtpVerifyBinding).words = languageWords
        }


    /**
     * Flips each tab's visibility. For Mobile, where mobile and WhatsApp are shown, a click leaves
     * only email shown, and the next click restores them. Every switch restarts the countdown.
     */
    private fun handleDynamicTab() {
        binding?.let {
            binding?.emailTextTitle?.isVisible = it.emailTextTitle.isVisible == false
            binding?.mobileTextTitle?.isVisible = it.mobileTextTitle.isVisible == false
            binding?.whatsappTextTitle?.isVisible = it.whatsappTextTitle.isVisible == false
        }
        startResendTimer()
    }

    private fun startResendTimer() {
        binding?.let {
            updateBorderColors(false)
        }
        val resendAfter = languageWords.blocks.header["resend_after"]
        //Resend code timer
        resendTimer?.cancel()
        // The total is 59800 ms with 1000 ms ticks, so the first tick shows 59 (59800 / 1000
        // truncated). The button stays disabled through the ticks and is enabled only in onFinish.
        resendTimer = object : CountDownTimer(59800, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timer = millisUntilFinished / 1000
                binding?.resendBtn?.text = "$resendAfter $timer"
                binding?.resendBtn?.isEnabled = false
            }

            override fun onFinish() {
                binding?.resendBtn?.isEnabled = true
            }
        }.start()

    }

    /**
     * The timer is cancelled before super, so no later tick writes to a binding being torn down.
     */
    override fun onDestroyView() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                // The second argument is whether a full four-character code is entered.
                binding?.let { it.confirmBtn.setLoading(action.isLoading, it.pinView.length() == 4) }
            }
            is ResendAction -> { startResendTimer() }
            is BackAction -> { findNavController().popBackStack() }
            is LoginAction -> {
                // The analytics user id is the mobile number for Mobile and the email for any
                // other type.
                if (authModel.authType == TabType.Mobile) {
                    Analytics.logEvent("login_mobile")
                    Analytics.firebaseAnalytics.setUserId(authModel.mobile)
                } else {
                    Analytics.logEvent("login_email")
                    Analytics.firebaseAnalytics.setUserId(authModel.email)
                }
                // A new customer's login is not saved here; the registration screen gets the same
                // authModel and saves the login after registering.
                if(action.loginModel.case == LoginModel.Case.NewCustomer) {
                    Analytics.logEvent("register_new")
                    val bundle = bundleOf("arg_title" to languageWords.common.titles["registration"],
                        "auth_model" to authModel)
                    navigate(R.id.action_verificationFragment_to_registerNewUserFragment, bundle)
                }else{
                    // A returning customer's login is stored before UserLoggedIn goes out.
                    userShared.saveLogin(action.loginModel)
                    Analytics.logEvent("login")
                    sendEvent(AppEvent.UserLoggedIn, false)
                }
            }

        }
    }

}
