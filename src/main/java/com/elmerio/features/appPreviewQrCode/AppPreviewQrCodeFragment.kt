package com.elmerio.features.appPreviewQrCode

import actions.ErrorAction
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.o_2
import com.elmerio.bases.BaseFragment
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAppPreviewQrCodeBinding
import utils.setOnClick as debouncedOnClick
import kotlinx.coroutines.launch
import qrpreview.NavigateToSplashAction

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

    /**
     * Pull-to-refresh starts no reload here. The listener only clears the spinner, so the gesture
     * never leaves it spinning.
     */
    override fun setupViews() {
        binding?.refreshLayout?.setOnRefreshListener {
            binding?.refreshLayout?.isRefreshing = false
        }
        binding?.titleView?.debouncedOnClick {
            navigate(R.id.action_appPreviewQrCodeFragment_to_splashFragment)
        }
        // Clears any spinner state at setup through the fragment's lifecycle scope, so the work is
        // dropped if the fragment is destroyed first.
        lifecycleScope.launch {
            binding?.refreshLayout?.isRefreshing = false
        }
    }

    /**
     * Loading drives the spinner directly. An error always ends it, so a failed load never leaves
     * the spinner showing.
     */
    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading
            is ErrorAction -> {
                showError(ErrorAction(action.message))
                lifecycleScope.launch {
                    binding?.refreshLayout?.isRefreshing = false
                }
            }

            is NavigateToSplashAction -> navigate(R.id.action_appPreviewQrCodeFragment_to_splashFragment)
            else -> Unit
        }
    }

    /**
     * After each shared field is used it is set to null, so a later destroy finds nothing to
     * cancel or shut down.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending task and clears the shared executor state
        o_2.i?.cancel(true)
        o_2.i = null
        o_2.f?.shutdown()
        o_2.f = null
        o_2.g = null
        o_2.h = null
    }

    companion object {
        const val defaultValue = 0
    }
}
