/*
 * Attaches the orders screen to its dependency component and fills its fields before use. On
 * attach, the superclass runs first, initContext then builds one context wrapper from the host
 * context it has just set, and injectFragment copies values from the application component into
 * the OrdersFragment fields. getContext and onGetLayoutInflater hand out that wrapper instead of
 * the raw host context, while generatedComponent builds the component manager lazily.
 */
package com.elmerio.features.store.orders;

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

import app.ui.OrdersFragmentComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_OrdersFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    public FragmentContextWrapper fragmentComponentManager;
    /**
     * Stores what isFragmentGetContextFixDisabled returned at the first initContext; while it is
     * false, getContext reports null whenever the host context is null.
     */
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the outer check skips the lock on later
        // calls, and the inner one stops two threads that both saw null from building two
        // managers.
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

            // The wrapper is built from super.getContext(), which is why both onAttach overloads
            // call super first; the null guard keeps the first wrapper on later attaches.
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
        // Example: before the first attach the host context is null and the flag is still false,
        // so null comes back; after attach the stored wrapper is returned, not the host context.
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
        // A wrapper left from an earlier attach must belong to the activity now attaching;
        // reattaching to a different activity fails this check with the given message.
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
            // Set before the work, so a repeated onAttach skips injection; the casts below throw
            // ClassCastException unless this object is an OrdersFragment and the component is also
            // a ComponentHolder.
            this.injected = true;
            OrdersFragmentComponent component = (OrdersFragmentComponent) generatedComponent();
            OrdersFragment fragment = (OrdersFragment) this;
            ApplicationComponent applicationComponent = ((ComponentHolder) component).applicationComponent;
            fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
            fragment.appData = ApplicationComponent.provideAppData(applicationComponent);
            fragment.userShared = applicationComponent.provideUserStore();
        }
    }
}
