/*
 * Connects the payment bottom sheet to its dependency component and supplies its language words.
 * Each onAttach overload calls the superclass, then initContext, then injects inline. The injected
 * flag guards that step, so the setter runs at most once per instance. The context wrapper built
 * in initContext is what getContext returns and what layouts are inflated with, and
 * generatedComponent creates its FragmentComponentManager lazily with double-checked locking.
 */
package com.elmerio.features.store.paymentSheetFragment;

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

import payment.PaymentSheetFragmentComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PaymentSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published inside the lock is seen by the unlocked read in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper fragmentComponentManager;
    /**
     * Result of isFragmentGetContextFixDisabled, read once when the wrapper is built; it decides
     * whether getContext may return a wrapper while the host context is null.
     */
    public boolean contextFixEnabled;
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

            // Runs only while no wrapper exists, so the first host context seen fixes the wrapper
            // for this instance.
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
        if (super.getContext() == null && !this.contextFixEnabled) {
            // Before any attach the flag is false and the host context is null, so callers get
            // null here.
            return null;
        }
        initContext();
        return this.fragmentComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            // Requires the component to be both a PaymentSheetFragmentComponent and a
            // ComponentHolder, and this object to be a PaymentSheetFragment; the value is passed
            // through the subclass's setLanguageWords.
            PaymentSheetFragmentComponent component = (PaymentSheetFragmentComponent) generatedComponent();
            ((PaymentSheetFragment) this).setLanguageWords(ApplicationComponent.provideLanguageWords(((ComponentHolder) component).applicationComponent));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentComponentManager;
        // Fails with the given message when a wrapper from an earlier attach belongs to a
        // different activity than the one attaching now.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Same injection as in the Context overload; the shared flag keeps it from running twice.
        if (!this.injected) {
            this.injected = true;
            PaymentSheetFragmentComponent component = (PaymentSheetFragmentComponent) generatedComponent();
            ((PaymentSheetFragment) this).setLanguageWords(ApplicationComponent.provideLanguageWords(((ComponentHolder) component).applicationComponent));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
