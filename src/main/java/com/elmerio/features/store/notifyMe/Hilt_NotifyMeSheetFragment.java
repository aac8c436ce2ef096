/*
 * Adds Hilt wiring to a bottom-sheet fragment base. The injection has no separate method: each
 * onAttach overload builds the context wrapper and then sets NotifyMeSheetFragment's
 * sharedDependency. The value comes from the application component, read from this fragment's
 * component. The shared injected flag lets only the first of the two overloads perform the
 * assignment. The component manager is created lazily under a lock, and getContext hands out the
 * single cached wrapper.
 */
package com.elmerio.features.store.notifyMe;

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

import notifymeinject.NotifyMeComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_NotifyMeSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Published once by generatedComponent; volatile makes the unlocked null check read the latest
     * value.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Default false until the wrapper is built. While it is false, getContext returns null
     * whenever there is no base context.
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
        // The clone carries a wrapper made around the inflater itself, separate from the cached
        // contextWrapper.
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
        // Example: after detach, super.getContext() is null. If the flag read earlier was false,
        // callers get null. If it was true, they keep receiving the wrapper made at the first
        // attach.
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
        super.onAttach(context);
        this.ensureContextWrapper();
        // This block and the one in onAttach(Activity) must assign the same fields; the flag makes
        // whichever runs first the only one that injects.
        if (!this.injected) {
            this.injected = true;
            // The component is cast both to NotifyMeComponent and to ComponentHolder, so it must
            // implement both types or a ClassCastException is thrown.
            NotifyMeComponent notifyMeComponent = (NotifyMeComponent) this.generatedComponent();
            ((NotifyMeSheetFragment) this).sharedDependency = ApplicationComponent.getSharedDependency(((ComponentHolder) notifyMeComponent).applicationComponent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // On first attach the wrapper is null and the check passes. On a later attach, the
        // activity found from the wrapper must be the identical instance.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NotifyMeComponent notifyMeComponent = (NotifyMeComponent) this.generatedComponent();
            ((NotifyMeSheetFragment) this).sharedDependency = ApplicationComponent.getSharedDependency(((ComponentHolder) notifyMeComponent).applicationComponent);
        }
    }
}
