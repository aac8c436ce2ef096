/*
 * Adds Hilt wiring to a bottom-sheet fragment base. On attach it builds one context wrapper, then
 * injects OrderOptionsSheetFragment's languageWords from the application component, which it
 * obtains through this fragment's component. The injection code appears in both onAttach
 * overloads, and the injected flag lets only the first one run it. The component manager is made
 * lazily under a lock, and getContext reuses the wrapper built at attach time.
 */
package com.elmerio.features.store.orderDetails.subControllers;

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

import app.core.config.ComponentHolder;
import app.core.config.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import orderinject.OrderOptionsComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_OrderOptionsSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Lazily filled by generatedComponent. The volatile read lets the common path skip
     * synchronization once the manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Takes the FragmentGetContextFix flag at wrapper creation. While it is false, getContext
     * returns null whenever the base context is null.
     */
    public boolean injectedFromParent;
    public final Object lock = new Object();

    /**
     * Called from both attach paths and from getContext; the null check keeps the first wrapper
     * and the first flag reading.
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
        // A fresh wrapper is built around the inflater for each call, independent of the cached
        // contextWrapper.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check without locking, second inside the lock, so exactly one manager is created
        // even under concurrent calls.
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
        // Returns null before the first attach, because the base context is null and the flag
        // still holds its default false.
        if (super.getContext() == null && !this.injectedFromParent) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory passes through AlertUtils.wrapViewModelFactory, and its result
        // becomes the default for ViewModel lookups.
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Only the first attach through either overload gets past this test. The flag is set
        // before the lookup, not after it.
        if (!this.injected) {
            this.injected = true;
            // Both this cast and the cast to ComponentHolder must succeed for the component
            // returned by generatedComponent.
            OrderOptionsComponent orderOptionsComponent = (OrderOptionsComponent) this.generatedComponent();
            ((OrderOptionsSheetFragment) this).languageWords = ApplicationComponent.provideLanguageWords(((ComponentHolder) orderOptionsComponent).applicationComponent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Compares by identity. A wrapper from an earlier attach must trace back to this exact
        // activity object, or checkState fails.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.ensureContextWrapper();
        // Mirrors the block in onAttach(Context); keep the two identical so the result does not
        // depend on which overload runs first.
        if (!this.injected) {
            this.injected = true;
            OrderOptionsComponent orderOptionsComponent = (OrderOptionsComponent) this.generatedComponent();
            ((OrderOptionsSheetFragment) this).languageWords = ApplicationComponent.provideLanguageWords(((ComponentHolder) orderOptionsComponent).applicationComponent);
        }
    }
}
