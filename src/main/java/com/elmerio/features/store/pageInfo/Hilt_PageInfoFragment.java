/*
 * Gives the page-info screen a component-backed context and injects its fields once per instance.
 * Both onAttach overloads call the superclass, then initContext, then injectFragment. That order
 * matters because the context wrapper is built from the host context the superclass has just set.
 * Injection reads four values from the application component held by the generated component. The
 * component manager behind generatedComponent is created on first use under componentLock and
 * reused afterwards.
 */
package com.elmerio.features.store.pageInfo;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import alerts.AlertUtils;

import dagger.hilt.internal.Preconditions;
import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core.config.ApplicationComponent;
import app.core.config.ComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import pageinfo.PageInfoFragmentComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PageInfoFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Null until initContext first runs; after that, getContext returns this same wrapper for the
     * rest of the instance's life.
     */
    public FragmentContextWrapper fragmentComponentManager;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager so that concurrent first calls to generatedComponent
     * build only one manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

            this.fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass's default factory to
        // AlertUtils.wrapViewModelFactory and returns whatever it gives back.
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the stored flag is false; if the
        // flag is true, a wrapper from an earlier attach is still returned.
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
        // A second attach is accepted only when the existing wrapper's activity is the same
        // activity object.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the fragment's wrapper as their context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Marked first so that repeated onAttach calls inject at most once; if a provider
            // throws, the flag stays set and injection is not retried.
            this.injected = true;
            PageInfoFragmentComponent component = (PageInfoFragmentComponent) generatedComponent();
            PageInfoFragment fragment = (PageInfoFragment) this;
            ApplicationComponent applicationComponent = ((ComponentHolder) component).applicationComponent;
            fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
            fragment.languageShared = applicationComponent.provideCurrentLanguage();
            fragment.appSetting = ApplicationComponent.provideAppSetting(applicationComponent);
            fragment.userShared = applicationComponent.provideUserStore();
        }
    }
}
