package com.elmerio.features.store.notifyMe;

import app.ui.clicks.ContextFlags;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import factories.DaggerComponentUtils;

import com.google.gson.internal.o_2;
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

import app.core.config.ComponentHolder;
import app.core.config.ApplicationComponent;

import components.ComponentManagerOwner;

import notifymeinject.NotifyMeComponent;

import binding.CartFragmentBaseBinding;

/**
 * Base class for NotifyMeSheetFragment only. Both onAttach overloads cast this to that class, and
 * they repeat the same injection block, which must be kept identical.
 */
public abstract class Hilt_NotifyMeSheetFragment<VB extends CartFragmentBaseBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements ComponentManagerOwner {
    public volatile FragmentComponentManager componentManager;
    public h_2 contextWrapper;
    public boolean injected = false;
    public boolean injectedFromParent;
    public final Object lock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new h_2(context, this);
            // The flag is set only when the wrapper is first built.
            this.injectedFromParent = ContextFlags.isFromHiltParent(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapped clone is made on each call.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                // The second check under the lock keeps the manager single. The volatile field
                // lets readers outside the lock see a complete object.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when no wrapper has been built yet and there is no attached context
        // without the flag. After that, the first wrapper is returned for good.
        if (super.getContext() == null && !this.injectedFromParent) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DaggerComponentUtils.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before the component is read, so the block in the other overload, or
            // a repeat attach, does nothing more, even after a failure here.
            this.injected = true;
            NotifyMeComponent notifyMeComponent = (NotifyMeComponent) this.generatedComponent();
            ((NotifyMeSheetFragment) this).sharedDependency = ApplicationComponent.getSharedDependency(((ComponentHolder) notifyMeComponent).applicationComponent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 wrapper = this.contextWrapper;
        // This holds on the first attach because the wrapper is still null. Later attaches must
        // come from the activity that the first wrapper resolves to.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        o_2.X(sameActivity, message);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NotifyMeComponent notifyMeComponent = (NotifyMeComponent) this.generatedComponent();
            ((NotifyMeSheetFragment) this).sharedDependency = ApplicationComponent.getSharedDependency(((ComponentHolder) notifyMeComponent).applicationComponent);
        }
    }
}
