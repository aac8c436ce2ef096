/*
 * Ties the digital-cards bottom sheet to a dependency component without injecting any fields. On
 * attach, the superclass runs first and initContext then builds the context wrapper once. The
 * injected flag is set while the component is fetched and cast. getContext and onGetLayoutInflater
 * use the wrapper instead of the host context, and generatedComponent lazily creates a single
 * FragmentComponentManager under componentLock.
 */
package com.elmerio.features.store.productDetails;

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

import dagger.hilt.internal.GeneratedComponentManager;

import app.product.models.ProductDigitalCardsSheetComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ProductDetailsDigitalCardsSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initContext from the host context and reused by getContext, even across later
     * attaches.
     */
    public FragmentContextWrapper fragmentComponentManager;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so that the injection block runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the locked check covers two
        // threads that both saw null.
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

            this.fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns what AlertUtils.wrapViewModelFactory gives for this fragment and the
        // superclass's default factory.
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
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
        if (!this.injected) {
            // Even with nothing to inject, the block still calls generatedComponent, which creates
            // the component manager. Its casts throw ClassCastException on a mismatched component
            // or subclass.
            this.injected = true;
            // This fragment has no members to inject.
            ProductDigitalCardsSheetComponent component = (ProductDigitalCardsSheetComponent) generatedComponent();
            ProductDetailsDigitalCardsSheetFragment fragment = (ProductDetailsDigitalCardsSheetFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentComponentManager;
        // Reattaching to another activity fails this check; a first attach, or a second attach to
        // the same activity, passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            // This fragment has no members to inject.
            ProductDigitalCardsSheetComponent component = (ProductDigitalCardsSheetComponent) generatedComponent();
            ProductDetailsDigitalCardsSheetFragment fragment = (ProductDetailsDigitalCardsSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views see the fragment's wrapper rather than the host activity as their
        // context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
