/*
 * Shows the API's social sign-in page for the provider named in the arguments inside the login web
 * view, and takes the sign-in that page posts back through a script bridge. When the page posts,
 * the callback moves to the UI thread and checks that the shown page shares the API's scheme, host
 * and port. Only then does it store the parsed LoginModel in UserShared and send UserLoggedIn.
 */
package com.elmerio.features.authentication.loginBySocial

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.config.AppTheme
import databinding.FragmentLoginSocialBinding as LoginSocialBinding
import app.prefs2.UserShared
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LoginModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import events.AppEvent
import javax.inject.Inject
import webbridge.WebAppInterface

@AndroidEntryPoint
class LoginBySocialFragment : Hilt_LoginBySocialFragment<LoginSocialBinding, EmptyViewModel>() {


    private val emptyViewModel: EmptyViewModel by viewModels()
    override fun getViewModel() = emptyViewModel

    @Inject
    lateinit var userShared: UserShared


    /**
     * Empty when the argument is missing, which leaves the opened URL ending in "social-login/".
     */
    val provider by lazy { arguments?.getString("provider").orEmpty() }


    override fun setupViews() {
        binding?.login?.apply {
            setLoadingListeners({ }, { })

            openUrl("${AppTheme.apiBaseUrl}auth/social-login/$provider")

            // The page's scripts reach this object under the name "Android". It posts the sign-in
            // (a LoginModel), which is saved only while the shown page is on the API's origin.
            addJavascriptInterface(WebAppInterface { login ->
                activity?.runOnUiThread {
                    // WebView's url is read here on the UI thread; a page anywhere else gets no
                    // sign-in saved and no event sent.
                    if (!isApiPage(url)) return@runOnUiThread
                    userShared.saveLogin(Gson().fromJson(login, LoginModel::class.java))
                    sendEvent(AppEvent.UserLoggedIn, false)
                }
            }, "Android")

        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LoginSocialBinding.inflate(inflater, container, false)

    private fun isApiPage(url: String?): Boolean {
        // A null url counts as not the API.
        val page = Uri.parse(url ?: return false)
        val api = Uri.parse(AppTheme.apiBaseUrl.toString())
        return page.scheme == api.scheme && page.host == api.host && page.port == api.port
    }


}
