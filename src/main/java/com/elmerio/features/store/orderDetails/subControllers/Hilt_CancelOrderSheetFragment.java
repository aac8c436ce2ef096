/*
 * Adds Hilt wiring to a bottom-sheet fragment base. Each onAttach overload first builds the
 * context wrapper once, then, on the first pass only, sets CancelOrderSheetFragment's
 * languageWords from the application component. It reaches that component through this fragment's
 * own component. The component manager is created on demand with double-checked locking, and
 * getContext returns the wrapper cached at attach time.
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

import orderinject.CancelOrderComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CancelOrderSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes the manager
     * safely to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Shared by both onAttach overloads; it is set to true before injecting, so the second
     * overload to run skips the assignment.
     */
    public boolean injected = false;
    public boolean injectedFromParent;
    public final Object lock = new Object();

    /**
     * Guarded by the null test, so only the first call creates the wrapper and captures the flag;
     * later calls are no-ops.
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
        // The inflater gets its own wrapper rather than contextWrapper, which means a new wrapper
        // is made on each call.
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
        // Example: with no base context and the flag false, the result is null. With the flag
        // true, ensureContextWrapper runs and the cached wrapper is returned.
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

    @Override
    public final void onAttach(Context context) {
        // Must come first: ensureContextWrapper wraps super.getContext(), which is null until the
        // base attach has run.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement both CancelOrderComponent and ComponentHolder, because
            // it is cast to each on this line and the next.
            CancelOrderComponent cancelOrderComponent = (CancelOrderComponent) this.generatedComponent();
            ((CancelOrderSheetFragment) this).languageWords = ApplicationComponent.provideLanguageWords(((ComponentHolder) cancelOrderComponent).applicationComponent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // True on first attach because no wrapper exists yet. Afterwards, re-attaching to a
        // different activity instance fails the check.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.ensureContextWrapper();
        // Duplicates the injection in onAttach(Context); any change to injected fields has to be
        // made in both places.
        if (!this.injected) {
            this.injected = true;
            CancelOrderComponent cancelOrderComponent = (CancelOrderComponent) this.generatedComponent();
            ((CancelOrderSheetFragment) this).languageWords = ApplicationComponent.provideLanguageWords(((ComponentHolder) cancelOrderComponent).applicationComponent);
        }
    }
}
