/*
 * Both attach paths run the same two steps in order: first the context wrapper, then injection.
 * Each step is guarded so only its first call does work, and each keeps its result for the
 * fragment's life. Injection reaches the application component by casting generatedComponent to
 * ComponentImpl. getContext and onGetLayoutInflater return wrapped contexts, and the default view
 * model factory is passed through AlertUtils. ProductGroupSheetFragment is the type that must
 * extend it, because injectFragment casts this to that type.
 */
package com.elmerio.features.store.productDetails.subControllers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import alerts.AlertUtils;

import dagger.hilt.internal.Preconditions;
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core.config.ComponentImpl;
import app.core.config.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

/**
 * Base for ProductGroupSheetFragment: lazily builds its dependency component, supplies a wrapped
 * context and fills its language words once on first attach.
 */
public abstract class Hilt_ProductGroupSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    public FragmentContextWrapper fragmentComponentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the attach context. getContext reads
     * it only when the base context is null.
     */
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This is re-tested under the lock so that concurrent first calls build a single
                // manager. The volatile field makes the built manager visible to threads that skip
                // the lock.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();

            // super.getContext() is used because this class's getContext calls initContext, so
            // calling it here would recurse.
            this.fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the flag false gives null. With the flag true it still goes on
        // to return the wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContext();
        return this.fragmentComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentComponentManager;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, as
        // when an instance is re-attached to a new host. A first attach passes because the wrapper
        // is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Setting the flag first means a second attach never repeats the assignment, even if
            // this pass threw.
            this.injected = true;
            ProductGroupSheetFragment fragment = (ProductGroupSheetFragment) this;
            // Throws ClassCastException unless the component is a ComponentImpl.
            ApplicationComponent applicationComponent = ((ComponentImpl) generatedComponent()).applicationComponent;
            fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
        }
    }
}
