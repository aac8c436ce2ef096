/*
 * Adds Hilt wiring to a fragment base. Once attached, it fills OrderDetailsFragment's
 * languageWords, appData, currency and appSetting from the application component, which it reaches
 * through this fragment's component. Both onAttach overloads run the base attach, build the
 * context wrapper once, then call inject. The injected flag limits injection to a single pass.
 * generatedComponent creates its manager once behind a lock, and getContext serves the cached
 * wrapper.
 */
package com.elmerio.features.store.orderDetails;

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

import app.core.config.ComponentHolder;
import app.core.config.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import orderdetailsinject.OrderDetailsComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_OrderDetailsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Created on first use by generatedComponent. It is volatile so that readers on the unlocked
     * path see a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean injectedFromParent;
    /**
     * Lock object that serializes creation of componentManager. Being final, every thread
     * synchronizes on the same instance.
     */
    public final Object lock = new Object();

    /**
     * The flag below is read right after the wrapper is created; both stay fixed for the
     * fragment's life once set.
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
        // Views inflated through this inflater receive a wrapper built around the inflater, so
        // each call makes a new wrapper.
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
        // Both conditions must hold to return null. A non-null base context, or a true flag, leads
        // to the cached or newly built wrapper.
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

    /**
     * Every assignment below happens at most once per instance; the flag is set first, so a repeat
     * call returns without touching the fields.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            OrderDetailsComponent orderDetailsComponent = (OrderDetailsComponent) this.generatedComponent();
            // The downcast ties this class to OrderDetailsFragment; instantiating any other
            // subclass fails here.
            OrderDetailsFragment fragment = (OrderDetailsFragment) this;
            ApplicationComponent applicationComponent = ((ComponentHolder) orderDetailsComponent).applicationComponent;
            fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
            fragment.appData = ApplicationComponent.provideAppData(applicationComponent);
            // currency is fetched through an instance method, while the other three values use
            // static helpers that take the component as an argument.
            fragment.currency = applicationComponent.provideCurrencyStore();
            fragment.appSetting = ApplicationComponent.provideAppSetting(applicationComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before inject, after the base attach has supplied the context it
        // wraps.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, the activity behind it must be the same object as the one
        // now attaching; a different activity makes checkState throw with the message below.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.ensureContextWrapper();
        this.inject();
    }
}
