/*
 * Adds Hilt wiring to a fragment base. On attach it wraps the base context once, then injects
 * languageWords and userShared into NotificationsFragment from the application component, which it
 * reaches through this fragment's component. generatedComponent creates the component manager on
 * first use with double-checked locking. getContext returns the cached wrapper and builds it on
 * demand when a base context exists. inject reads that component, so it runs only after the base
 * attach has supplied a context.
 */
package com.elmerio.features.store.notifications;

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

import notificationsinject.NotificationsComponent;

import app.core.config.ComponentHolder;
import app.core.config.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_NotificationsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Set before the assignments in inject, so a repeat call through either onAttach overload does
     * nothing.
     */
    public boolean injected = false;
    /**
     * Copied once from the FragmentGetContextFix flag when the wrapper is first built. While it is
     * false, getContext yields null whenever the base context is null.
     */
    public boolean injectedFromParent;
    public final Object lock = new Object();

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
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists. The inner test stops two racing
        // threads from each creating a manager.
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
        if (super.getContext() == null && !this.injectedFromParent) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory is handed to AlertUtils.wrapViewModelFactory, and its result
        // serves ViewModels requested without an explicit factory.
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            NotificationsComponent notificationsComponent = (NotificationsComponent) this.generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;
            ApplicationComponent applicationComponent = ((ComponentHolder) notificationsComponent).applicationComponent;
            fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
            // Unlike the static provideLanguageWords above, the user store is read through an
            // instance method on the application component.
            fragment.userShared = applicationComponent.provideUserStore();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so that super.getContext() is non-null when ensureContextWrapper builds the
        // wrapper.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.ensureContextWrapper();
        this.inject();
    }
}
