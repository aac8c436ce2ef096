/*
 * Gives the new loyalty program sheet a context wrapper and a component, and on first attach fills
 * its languageWords and userShared fields from the application component held by that component.
 * Each onAttach overload lets the bottom-sheet base attach, builds the wrapper once from the host
 * context, then injects once, guarded by the injected flag. getContext hands out the cached
 * wrapper, the inflater gets a fresh one per call, and the default ViewModel factory is wrapped by
 * AlertUtils. The injection casts throw when this is not a LoyaltyProgramSheetFragmentNew or the
 * component is not a ComponentHolder.
 */
package com.elmerio.features.store.loyaltyProgram;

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

import app.core.config.ComponentHolder;
import app.core.config.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import loyalty.LoyaltyProgramSheetComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LoyaltyProgramSheetFragmentNew<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasTrustedContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    /**
     * Builds the wrapper only on its first call; the flag is read from the same base context and
     * stays fixed with it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasTrustedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // The base attach comes first so super.getContext() already yields the host context the
        // wrapper is built from.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Raised before injecting, so an exception partway is not repeated on a later attach.
            // On an activity host the base onAttach(Context) calls onAttach(Activity), which
            // injects first; this block then finds the flag set and skips.
            injected = true;
            LoyaltyProgramSheetComponent component = (LoyaltyProgramSheetComponent) generatedComponent();
            ((LoyaltyProgramSheetFragmentNew) this).languageWords = ApplicationComponent.provideLanguageWords(((ComponentHolder) component).applicationComponent);
            ((LoyaltyProgramSheetFragmentNew) this).userShared = ((ComponentHolder) component).applicationComponent.provideUserStore();
        }
    }
    
    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the flag allows it
        if (super.getContext() == null && !hasTrustedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on a first attach, when no wrapper exists, or when the stored wrapper resolves to
        // this activity; a wrapper left from an earlier host makes checkState throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            LoyaltyProgramSheetComponent component = (LoyaltyProgramSheetComponent) generatedComponent();
            ((LoyaltyProgramSheetFragmentNew) this).languageWords = ApplicationComponent.provideLanguageWords(((ComponentHolder) component).applicationComponent);
            ((LoyaltyProgramSheetFragmentNew) this).userShared = ((ComponentHolder) component).applicationComponent.provideUserStore();
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // The volatile field with a second check under the lock yields one
        // FragmentComponentManager per fragment even if two threads call this at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The fragment manager drops the context wrapper, so the inflater is wrapped again
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
