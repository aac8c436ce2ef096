package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.elmerio.features.mainActivity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import viewmodel.FragmentAction

/**
 * Base of the app's bottom sheets, in the same shape as [BaseFragment]: the binding, the views'
 * setup, and the view model's actions and events.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {

    var binding: VB? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun getViewModel(): BaseViewModel

    open fun handleAction(action: FragmentAction) {}

    open fun setupViews() {}

    open fun setupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        (created as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        bindViews()
        getViewModel().action.observe(viewLifecycleOwner) { handleAction(it) }
        getViewModel().event.observe(viewLifecycleOwner) { (activity as? MainActivity)?.handleAction(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Binds the views once they are set up. */
    open fun bindViews() {}

    fun dismissSheet() = dismiss()

    /** The argument [key], or null. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> arg(key: String): T? = arguments?.get(key) as T?

    /** Opens the sheet at its full height. */
    fun setHeight() {
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.apply {
            state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    /** Lets the keyboard push the sheet's content up rather than cover it. */
    @Suppress("DEPRECATION")
    fun setupKeyboardListener() {
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** The store shell that holds this sheet's screen, if any. */
    val store: com.elmerio.features.hostStoreFragment.HostStoreFragment?
        get() = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<com.elmerio.features.hostStoreFragment.HostStoreFragment>().firstOrNull()
}
