package com.elmerio.features.authentication.registrationWebView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.WebViewBinding2
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import webbridge.WebAppInterface

@AndroidEntryPoint

class RegistrationWebViewFragment : Hilt_RegistrationWebViewFragment<WebViewBinding2, EmptyViewModel>() {

private val emptyViewModel: EmptyViewModel by viewModels()
    override fun getViewModel() = emptyViewModel

    @Inject
    lateinit var appData: AppData

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)= WebViewBinding2.inflate(inflater,container,false)
    override fun setupViews() {
        binding?.webView?.apply {
            // Activities started from the page report back through resultLauncher.
            setLoadingListeners(resultLauncher = resultLauncher, onUrlChanged = null)
            addJavascriptInterface(WebAppInterface { }, "Android")
            // Adds the slash only when baseURL lacks one, so "base" and "base/" both give
            // "base/login?form=registration".
            openUrl("${appData.baseURL}${if (appData.baseURL?.last() == '/') "login?form=registration" else "/login?form=registration"}")
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A chosen file goes to the page's request; the result code and data go to the host activity.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { binding?.webView?.onFileChosen(it.resultCode, it.data); activity?.setResult(it.resultCode, it.data) }

}
