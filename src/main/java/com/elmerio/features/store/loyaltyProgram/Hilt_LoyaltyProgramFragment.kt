/*
 * Gives the loyalty program fragment a context wrapper and a component, and on first attach fills
 * its languageWords and userShared fields from the application component. Both onAttach overloads
 * run the base attach, build the wrapper once from the host context, then inject once. getContext
 * and the layout inflater hand out wrappers, and the default ViewModel factory goes through
 * AlertUtils. The wrapper, component manager and injected flag stay set across detach, so
 * re-attaching reuses them.
 */
package com.elmerio.features.store.loyaltyProgram

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.core.config.ApplicationComponent
import app.core.config.ComponentHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.viewbinding.ViewBinding
import loyalty.LoyaltyProgramFragmentComponent
import dagger.hilt.internal.Preconditions
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import alerts.AlertUtils

public abstract class Hilt_LoyaltyProgramFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>(), GeneratedComponentManager<Any> {
    /**
     * Holds the context wrapper that getContext returns and onAttach(Activity) checks; it is set
     * once and never cleared.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Set from the attach-time context when the wrapper is made; getContext returns null for a
     * detached fragment only while this is false.
     */
    private var disableGetContext: Boolean = false
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectFragment()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The flag passed to Preconditions.checkState is true on a first attach, when there is no wrapper yet, or
        // when the existing wrapper resolves to this same activity.
        val componentContext = componentManager
        val contextIsActivity =
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity
        Preconditions.checkState(
            contextIsActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        injectFragment()
    }

    fun initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFragment() {
        if (!injected) {
            // Raised before the casts so an exception partway through is not retried on the next
            // attach; the casts throw ClassCastException if the component is not a ComponentHolder
            // or this is not a LoyaltyProgramFragment.
            injected = true
            ((generatedComponent() as LoyaltyProgramFragmentComponent) as ComponentHolder).applicationComponent.let { cg ->
                with(this@Hilt_LoyaltyProgramFragment as LoyaltyProgramFragment) {
                    languageWords = ApplicationComponent.provideLanguageWords(cg)
                    userShared = cg.provideUserStore()
                }
            }
        }
    }

    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        // The field is non-null here because the block above assigns it whenever it was null and
        // nothing clears it.
        return generatedComponentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            initializeComponentContext()
            componentManager
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return AlertUtils.wrapViewModelFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Each call makes a new wrapper around the inflater's own context rather than reusing the
        // field, so inflated views see a wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
