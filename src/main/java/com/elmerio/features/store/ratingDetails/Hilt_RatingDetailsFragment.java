/*
 * Wires the rating details screen's fragment into Hilt, in the same order as its siblings.
 * super.onAttach runs first, then a context wrapper is built once from the attached context, then
 * languageWords is injected once. generatedComponent creates its FragmentComponentManager lazily
 * under componentLock, and injectFragment reads the application component through it. The wrapper
 * stands in for the fragment's context and its inflater's context.
 */
package com.elmerio.features.store.ratingDetails;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.config.ApplicationComponent;
import config.ApplicationComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

/**
 * Only RatingDetailsFragment can extend this usefully, because injectFragment casts this to that
 * type.
 */
public abstract class Hilt_RatingDetailsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Stays null until ensureComponentManager first runs after an attach; from then on the same
     * wrapper is returned.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Holds the FragmentGetContextFix flag read on the first attach; getContext uses it to decide
     * whether a detached fragment still returns its wrapper.
     */
    public boolean usesDefaultContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Ensures the one-time injection: true after the first attach, so onAttach(Context) and
     * onAttach(Activity) together still inject once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager so a first attach meets a null wrapper; later
        // attaches must come from the activity the wrapper was built on.
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    /**
     * Must follow super.onAttach, because the wrapper and the flag are both derived from
     * super.getContext().
     */
    public final void ensureComponentManager() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            usesDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // ClassCastException if this is not a RatingDetailsFragment.
            RatingDetailsFragment fragment = (RatingDetailsFragment) this;
            // The component is cast to ApplicationComponentHolder, and its component supplies the
            // language words.
            fragment.languageWords = ApplicationComponent.provideLanguageWords(((ApplicationComponentHolder) generatedComponent()).component);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    // Built only under the lock and only when still null, so one manager serves
                    // every later generatedComponent call.
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached with the flag unset, the method returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !usesDefaultContext) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return AlertUtils.wrapViewModelFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper built here is tied to this fragment, so views inflated for rating details
        // get it as their context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
