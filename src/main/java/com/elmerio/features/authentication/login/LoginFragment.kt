/*
 * Renders the login screen. It adds email and, when allowed, mobile tabs, plus one social-login
 * icon for each known provider. It also sets up a privacy-policy link, input fields that write
 * into viewModel.authModel, and the login button. setupViews runs these steps once a binding
 * exists. handleAction reacts to the view model: a LoadingAction toggles the button spinner, and
 * the other actions navigate to verification or social login. Header text and all labels come from
 * the injected LanguageWords, which is also handed to the binding.
 */
package com.elmerio.features.authentication.login

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import actions.ToolbarHeader
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoginBinding
import app.core.config.LayoutSize
import extensions.debouncedOnClick
import javax.inject.Inject
import loginflow.LoginTabSelectedListener
import loginflow.LoginWithProviderAction
import loginflow.VerificationAction
import navargs.VerificationArgs

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding, LoginViewModel>() {
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var appSetting: AppSetting
    @Inject
    lateinit var languageWords: LanguageWords
    var isEnabled = true

    /**
     * Builds one tab label: centred, single-line and ellipsized at the end, gray, with 8dp padding
     * on every side. A fresh view id from generateViewId keeps each tab's custom view distinct.
     */
    private fun createTabTextView(
        context: Context,
        text: String?
    ): ElmerioTextView {
        val mobileTabTextView = ElmerioTextView(context, null)
        mobileTabTextView.id = View.generateViewId()
        mobileTabTextView.text = text
        mobileTabTextView.gravity = Gravity.CENTER
        mobileTabTextView.includeFontPadding = false
        mobileTabTextView.ellipsize =
            TextUtils.TruncateAt.END
        mobileTabTextView.maxLines = 1
        mobileTabTextView.setTextColor(
            ViewHelpers.resolveColor(
                R.color.gray_A1,
                mobileTabTextView
            )
        )
        val border = ViewHelpers.dpToPx(8f)
        mobileTabTextView.setPadding(
            border,
            border,
            border,
            border
        )
        ViewHelpers.setFontWeight(mobileTabTextView, 1)
        mobileTabTextView.layoutParams =
            ViewHelpers.frameParams(
                LayoutSize.FILL,
                LayoutSize.FILL,
                0,
                0,
                0,
                28
            )
        return mobileTabTextView
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                binding?.actionButton?.showLoading(
                    action.isLoading,
                    true
                )
            }

            is VerificationAction -> {
                // The account identifier from the action and the "activation" string are packed
                // into the verification arguments.
                navigate(
                    R.id.action_loginFragment_to_verificationFragment,
                    VerificationArgs.createBundle(
                        action.accountIdentifier,
                        false,
                        languageWords.mobileApp.strings["activation"]
                    )
                )
            }

            is LoginWithProviderAction -> navigate(R.id.action_loginFragment_to_loginBySocialFragment, bundleOf("provider" to action.provider))

            else -> Unit
        }
    }

    /**
     * Because it runs in onStart, the header is set again each time the fragment becomes visible,
     * such as on return from verification.
     */
    override fun onStart() {
        super.onStart()
        setHeader(ToolbarHeader(languageWords.blocks.header["login"]), false)
    }

    /**
     * Hands the language words to the binding so the layout can read them before any setup step
     * runs.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginBinding.inflate(
            inflater, container, false
        ).apply { languageWords = this@LoginFragment.languageWords }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        // Without a view there is nothing to set up. Past this point each step still reaches views
        // through binding?.
        if (binding == null) return
        initView()
        setupLink()
        setupProviders()
        setupTextView()
        setupEditText()
        setupButton()
    }

    private fun initView() {
        binding?.run {
            avatar.setImageResource(R.mipmap.ic_store_logo)
        }
    }

    private fun setupLink() {
        binding?.tabs?.let { layout ->
            layout.addOnTabSelectedListener(LoginTabSelectedListener(this, layout))
            // Both flags must be exactly true, so a null counts as not allowed. The tag marks the
            // mobile tab as true and the email tab as false.
            if (appData.isAllowAuthViaMobile == true && appSetting.auth?.mobileAllowed == true) {
                layout.newTab().apply {
                    tag = true
                    customView = createTabTextView(
                        layout.context,
                        languageWords.common.elements["mobile"]
                    )
                }.also { layout.addTab(it) }
            }
            // The email tab is always added. It is the only tab when mobile is off, and the second
            // tab otherwise.
            layout.newTab().apply {
                tag = false
                customView = createTabTextView(
                    layout.context,
                    languageWords.common.elements["email"]
                )
            }.also { layout.addTab(it) }
        }

    }

    private fun setupProviders() {
        // The container follows whether the list is non-empty. Icons, however, appear only for the
        // exact names "apple", "google" and "facebook", so a list holding only other names shows
        // an empty container.
        binding?.container?.visibility =
            if (appSetting.providers?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Apple maps to the first icon, Facebook to the second and Google to the third. The
        // matched name is what loginWithProvider receives.
        appSetting.providers?.firstOrNull { it == "apple" }?.let { provider ->
            binding?.firstIcon?.run {
                visibility = View.VISIBLE
                debouncedOnClick { viewModel.loginWithProvider(provider) }
            }
        }

        appSetting.providers?.firstOrNull { it == "google" }?.let { provider ->
            binding?.thirdIcon?.run {
                visibility = View.VISIBLE
                debouncedOnClick { viewModel.loginWithProvider(provider) }
            }
        }

        appSetting.providers?.firstOrNull { it == "facebook" }?.let { provider ->
            binding?.secondIcon?.run {
                visibility = View.VISIBLE
                debouncedOnClick { viewModel.loginWithProvider(provider) }
            }
        }
    }

    private fun setupTextView() {
        binding?.run {
            val privacyPolicyUrl =
                "https://store.example/p/\u00d8\u00b3\u00d9\u008a\u00d8\u00a7\u00d8\u00b3\u00d8\u00a9-\u00d8\u00a7\u00d9\u0084\u00d8\u00ae\u00d8\u00b5\u00d9\u0088\u00d8\u00b5\u00d9\u008a\u00d8\u00a9"
            // The link shows only when the URL is non-empty and feedback reporting is explicitly
            // true.
            titleText.visibility =
                if (privacyPolicyUrl.isNotEmpty() && appSetting.isFeedbackReportingEnabled == true) View.VISIBLE else View.GONE

            val strings = this@LoginFragment.languageWords.mobileApp.strings
            // The terms sentence is followed by an underlined privacy-policy label, and
            // FROM_HTML_MODE_LEGACY turns the markup into styled text.
            titleText.text = Html.fromHtml(
                "${strings["accept_terms_conditions"]}.. <u>${strings["privacy_policy"]}</u>",
                Html.FROM_HTML_MODE_LEGACY
            )
            // Opens the policy URL in whatever app handles ACTION_VIEW for it.
            titleText.debouncedOnClick {
                titleText.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
            }
        }
    }

    private fun setupEditText() {
        binding?.run {
            // Each edit re-enables the button and copies the text into authModel. Both fields are
            // kept there for login to read.
            emailView.setDoAfterTextChanged {
                actionButton.isEnabled = true
                viewModel.authModel.email = it
            }
            phoneView.setDoAfterTextChanged {
                actionButton.isEnabled = true
                viewModel.authModel.mobile = it
            }
        }
    }

    private fun setupButton() {
        binding?.run {
            // Shown only when sign-in is forced. Tapping it finishes the whole activity rather
            // than going back.
            subtitleText.visibility = if (appSetting.auth?.forced == true) View.VISIBLE else View.GONE
            subtitleText.debouncedOnClick { requireActivity().finish() }
            // Unlike the other taps here, this is a plain listener without debouncing, so every
            // tap calls login.
            actionButton.setOnClickListener {
                viewModel.login()
            }
        }

    }

    companion object {
        const val defaultValue = 0
    }
}
