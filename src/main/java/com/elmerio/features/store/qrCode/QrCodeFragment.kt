/*
 * Scans a code with the camera and opens the matching product. setupViews logs the analytics
 * event, sets up pull-to-refresh and the prompt text, then starts the scan. Each code that is read
 * goes to QrCodeViewModel.findProduct, and the result comes back through handleAction. A found
 * product is opened in the store nav host, while a miss or a failed request shows an error and
 * restarts scanning after a pause. onDestroy clears the scan task, executor, analyzer and camera
 * that ViewHelpers holds statically.
 */
package com.elmerio.features.store.qrCode

import analytics.Analytics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CameraStatusBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import scanner.startCodeScan
import listeners.RefreshListener
import scan.ProductsResult
import viewmodel.ErrorResult
import viewmodel.FragmentAction
import viewmodel.LoadingAction

@AndroidEntryPoint
class QrCodeFragment :
    Hilt_QrCodeFragment<CameraStatusBinding, QrCodeViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val viewModel: QrCodeViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CameraStatusBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        Analytics.logEvent("qr_scan")

        binding?.apply {
            refreshLayout.setOnRefreshListener(RefreshListener(this@QrCodeFragment, 4))
            statusLabel.text = languageWords["focus_to_read_qr_code"]
        }

        lifecycleScope.launch { collectScan() }
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                // The refresh spinner doubles as the loading indicator for the product lookup.
                binding?.refreshLayout?.isRefreshing = action.isLoading
            }

            is ProductsResult -> {
                // Only the first returned product is opened; null or empty data falls through to
                // the not-found error below.
                action.response.data?.firstOrNull()?.let {
                    navigateTo(it, R.id.nav_host_store, shouldAttachData = true)
                } ?: run {
                    val error =
                        ApplicationError(languageWords["this_product_not_found"])
                    // Re-enters handleAction so that a not-found result takes the same path as a
                    // failed request.
                    handleAction(ErrorResult(error))
                }
            }

            is ErrorResult -> {
                val error = action.error
                postAction(ErrorResult(error))
                // Scanning is started again from here, so after each error the camera goes back to
                // reading codes.
                lifecycleScope.launch { showError() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel the pending future and shut down the shared executor
        ViewHelpers.scanTask?.cancel(true)
        ViewHelpers.scanTask = null
        ViewHelpers.scanExecutor?.shutdown()
        ViewHelpers.scanExecutor = null
        ViewHelpers.scanAnalyzer = null
        ViewHelpers.scanCamera = null
    }


    /** Starts the camera; the first code it reads is looked up. */
    suspend fun collectScan() = startCodeScan { code -> lifecycleScope.launch { viewModel.findProduct(code) } }

    /** Leaves the error on screen a moment, then scans again. */
    suspend fun showError() {
        // This is a 2000 ms pause, after which collectScan starts a new scan.
        delay(2000)
        collectScan()
    }
}
