/*
 * Lets the user pick a store to preview by scanning a QR code. setupViews starts the camera scan,
 * and each code it reads is parsed in readPreviewCode on a lifecycle coroutine. An accepted code
 * writes the global AppTheme values and the stored cart id, then sends NavigateToSplashAction
 * through the view model. handleAction answers that action by navigating to the splash screen,
 * which tapping the title also does directly. onDestroy clears the scan state kept in static
 * ViewHelpers fields.
 */
package com.elmerio.features.appPreviewQrCode

import actions.ErrorAction
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseFragment
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAppPreviewQrCodeBinding
import utils.setOnClick as debouncedOnClick
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import qrpreview.NavigateToSplashAction
import scanner.startCodeScan
import app.core.config.AppTheme
import app.prefs2.CartStorage
import com.google.gson.JsonParser

@AndroidEntryPoint
class AppPreviewQrCodeFragment : Hilt_AppPreviewQrCodeFragment<FragmentAppPreviewQrCodeBinding, AppPreviewQrCodeViewModel>() {
    private val viewModel: AppPreviewQrCodeViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAppPreviewQrCodeBinding.inflate(
        inflater,
        container,
        false
    )

    override fun getViewModel(): com.elmerio.bases.BaseViewModel =
        viewModel

    override fun setupViews() {
        // Pulling to refresh reloads nothing; the listener only hides the spinner again.
        binding?.refreshLayout?.setOnRefreshListener {
            binding?.refreshLayout?.isRefreshing = false
        }
        binding?.titleView?.debouncedOnClick {
            navigate(R.id.action_appPreviewQrCodeFragment_to_splashFragment)
        }
        lifecycleScope.launch {
            binding?.refreshLayout?.isRefreshing = false
        }
        // readPreviewCode suspends because of its delay, so each scanned code is handled inside
        // lifecycleScope.
        startCodeScan { code -> lifecycleScope.launch { readPreviewCode(code) } }
    }

    /**
     * A store's preview code, {"host", "appId", "cartId"}, sets the store that the app previews: its
     * API on the preview host, its app id and, when numeric, the cart it starts with; the app then
     * starts again on it. A code of another form is refused, and the camera reads on a moment later.
     */
    private suspend fun readPreviewCode(code: String) {
        // Any failure gives three empty strings, so the code is refused. That covers text that is
        // not JSON, JSON that is not an object, or a field that is not a string-like primitive.
        // For example, "hello" parses to a primitive, and asJsonObject then throws. A missing key
        // empties only that field.
        val (host, appId, cartId) = runCatching {
            val preview = JsonParser.parseString(code).asJsonObject
            listOf("host", "appId", "cartId").map { preview.get(it)?.asString.orEmpty() }
        }.getOrElse { listOf("", "", "") }
        // Only host and appId are required, so a code without cartId is still accepted.
        if (host.isEmpty() || appId.isEmpty()) {
            viewModel.sendAction(ErrorAction(getString(R.string.not_a_preview_code)))
            // The two-second pause leaves the error on screen before the camera reads again, and
            // each refusal starts one new scan.
            delay(2000)
            return startCodeScan { lifecycleScope.launch { readPreviewCode(it) } }
        }
        // The host is substituted into the previewApiUrl format string to build the API base URL.
        AppTheme.apiBaseUrl = AppTheme.previewApiUrl.format(host)
        AppTheme.appId = appId
        // A cartId of "42" stores 42L. An empty or non-numeric cartId gives null, so the stored
        // cart is left unchanged.
        cartId.toLongOrNull()?.let { CartStorage(requireContext()).setCartId(it) }
        viewModel.sendAction(NavigateToSplashAction)
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading
            is ErrorAction -> {
                // Only the message is carried over, wrapped in a new ErrorAction for showError.
                showError(ErrorAction(action.message))
                lifecycleScope.launch {
                    binding?.refreshLayout?.isRefreshing = false
                }
            }

            is NavigateToSplashAction -> navigate(R.id.action_appPreviewQrCodeFragment_to_splashFragment)
            else -> Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending task and clears the shared executor state
        ViewHelpers.scanTask?.cancel(true)
        ViewHelpers.scanTask = null
        ViewHelpers.scanExecutor?.shutdown()
        ViewHelpers.scanExecutor = null
        ViewHelpers.scanAnalyzer = null
        ViewHelpers.scanCamera = null
    }

    companion object {
        const val defaultValue = 0
    }
}
