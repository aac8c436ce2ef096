package com.elmerio.features.authentication.hostLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import callbacks.HostLoginBackCallback
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHostLoginBinding
import javax.inject.Inject
import shared.AppShared

/**
 * Login host with an EmptyViewModel. The activity's "login_actions" result (a user signed in) sends
 * the flow back to splash.
 */
@AndroidEntryPoint
class HostLoginFragment : Hilt_HostLoginFragment<FragmentHostLoginBinding, EmptyViewModel>() {
    // ViewModels
    private val viewModel: EmptyViewModel by viewModels()

    // Injection
    @Inject
    lateinit var appShared: AppShared

    // Vars
    val isRootScreen: Boolean by lazy {
        // A missing flag counts as not root, so the back callback is installed. requireArguments
        // throws if the fragment has no arguments at all.
        requireArguments().getBoolean(
            "isRootScreen",
            false
        )
    }

    @Inject
    lateinit var appData: AppData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result key and bundle are ignored. Results are delivered only while this host is at
        // least started.
        requireActivity().supportFragmentManager.setFragmentResultListener("login_actions", this) { _, _ ->
            navigate(R.id.action_global_splashFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-root host adds the back callback, which holds Back only where the opening said
        // the host is not cancelable (the splash's forced sign-in). It is tied to the view
        // lifecycle, so it is removed when the view is destroyed.
        when (isRootScreen) {
            false -> requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                HostLoginBackCallback(requireArguments().getBoolean("is_cancelable", true))
            )

            true -> Unit
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHostLoginBinding.inflate(
            inflater,
            container,
            false
        )

    override fun getViewModel(): BaseViewModel =
        viewModel

    companion object {
        const val defaultValue = 0
    }
}
