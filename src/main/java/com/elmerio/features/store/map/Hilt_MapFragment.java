/*
 * Adds Hilt wiring to a bottom-sheet fragment base. On attach it builds one context wrapper tied
 * to this fragment, then fills MapFragment's settings and languageWords from the application
 * component, which it reads from the fragment's component. The component manager is created
 * lazily, once, under a lock. getContext reuses that cached wrapper. Both onAttach overloads run
 * the same steps in the same order: base attach, then the wrapper, then injection.
 */
package com.elmerio.features.store.map;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import alerts.AlertUtils;

import mapinject.MapComponent;

import dagger.hilt.internal.Preconditions;
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core.config.ComponentHolder;
import app.core.config.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MapFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published inside the synchronized block is seen by threads that
     * take the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean injectedFromParent;
    public final Object lock = new Object();

    /**
     * Builds the wrapper at most once, so later attaches keep the first one; that first wrapper is
     * what onAttach(Activity) checks the new activity against.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.injectedFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater rather than reusing contextWrapper,
        // so views inflated from it see this fragment's wrapped context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, super.getContext() is null and injectedFromParent
        // still holds its default false, so this returns null rather than building a wrapper over
        // a null context.
        if (super.getContext() == null && !this.injectedFromParent) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            MapComponent mapComponent = (MapComponent) this.generatedComponent();
            // This cast requires the runtime instance to be a MapFragment; any other subclass
            // throws ClassCastException here.
            MapFragment fragment = (MapFragment) this;
            ApplicationComponent applicationComponent = ((ComponentHolder) mapComponent).applicationComponent;
            fragment.settings = ApplicationComponent.provideAppSetting(applicationComponent);
            fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means the first attach. Otherwise the wrapper's activity must be this
        // same instance, or checkState fails with the message below.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.ensureContextWrapper();
        this.inject();
    }
}
