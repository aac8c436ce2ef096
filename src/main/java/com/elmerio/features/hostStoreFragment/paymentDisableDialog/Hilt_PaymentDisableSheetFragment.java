/*
 * Supplies the Hilt wiring for the payment-disable bottom sheet. Attaching wraps the host context
 * in a FragmentContextWrapper. The first attach then fetches the fragment's component and writes
 * languageWords into the PaymentDisableSheetFragment subclass. The component manager is built
 * lazily under a lock in generatedComponent. getContext and onGetLayoutInflater both hand out
 * wrapper contexts, so lookups from this fragment and its inflated views go through a wrapper.
 * Within each onAttach, injection runs after ensureComponentManager, and every method here is
 * final, so subclasses cannot reorder these steps.
 */
package com.elmerio.features.hostStoreFragment.paymentDisableDialog;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.config.ApplicationComponent;
import config.ApplicationComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import paymentdisable.PaymentDisableSheetComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PaymentDisableSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully assigned manager
     * from any thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Set once by ensureComponentManager from the context seen at first attach and never cleared
     * here. It also serves as the marker for the reattach check in onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the fragment loses its own context.
     * When false, the default, getContext returns null then.
     */
    public boolean usesDefaultContext;
    public final Object componentLock = new Object();
    /**
     * Limits the field writes to one pass per instance, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Assumes the component built for this fragment implements
            // PaymentDisableSheetComponent, and the next line assumes the concrete class is
            // PaymentDisableSheetFragment. Either mismatch throws ClassCastException.
            PaymentDisableSheetComponent paymentDisableSheetComponent = (PaymentDisableSheetComponent) generatedComponent();
            PaymentDisableSheetFragment paymentDisableSheetFragment = (PaymentDisableSheetFragment) this;
            paymentDisableSheetFragment.languageWords = ApplicationComponent.provideLanguageWords(((ApplicationComponentHolder) paymentDisableSheetComponent).component);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails the state check instead of reusing the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PaymentDisableSheetComponent paymentDisableSheetComponent = (PaymentDisableSheetComponent) generatedComponent();
            PaymentDisableSheetFragment paymentDisableSheetFragment = (PaymentDisableSheetFragment) this;
            paymentDisableSheetFragment.languageWords = ApplicationComponent.provideLanguageWords(((ApplicationComponentHolder) paymentDisableSheetComponent).component);
        }
    }

    public final void ensureComponentManager() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read right after the wrapper is made, so the flag reflects the context of the first
            // attach only.
            usesDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With usesDefaultContext false this
        // returns null; with it true, the earlier wrapper is returned.
        if (super.getContext() == null && !usesDefaultContext) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The framework default factory goes through AlertUtils.wrapViewModelFactory, and whatever
        // that returns becomes this fragment's default.
        return AlertUtils.wrapViewModelFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Copies the parent inflater onto a new wrapper context, so every view inflated for this
        // fragment gets the wrapper as its context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
