/*
 * Hilt base for the intro screen. Each attach wraps the host context, then injectFragment pulls
 * appData, introShared and languageWords from the fragment's component into the IntroFragment
 * subclass. Both onAttach overloads share ensureComponentManager and injectFragment, so the stored
 * wrapper is built once and the field writes happen once per instance. getContext and the inflater
 * return wrapper contexts. The component manager is created lazily the first time
 * generatedComponent is called.
 */
package com.elmerio.features.intro;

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

import intro.IntroComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_IntroFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Holds the wrapper from the first attach. getContext returns this object rather than the raw
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Defaults to false, which makes getContext return null while the fragment has no context of
     * its own.
     */
    public boolean usesDefaultContext;
    /**
     * A per-instance monitor, so concurrent generatedComponent calls on different fragments don't
     * block each other.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Flipped to true before any field is written, so a second attach never injects again.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        // Only this overload checks for reattachment: a stored wrapper whose activity differs from
        // the new one fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated against the same super.getContext() that was used to build the wrapper.
            usesDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Requires the concrete class to be IntroFragment and its component to implement
            // IntroComponent; otherwise the casts throw ClassCastException.
            IntroComponent introComponent = (IntroComponent) generatedComponent();
            IntroFragment introFragment = (IntroFragment) this;
            // Each dependency comes from the application-level component, reached through
            // ApplicationComponentHolder and passed to a static provide method.
            introFragment.appData = ApplicationComponent.provideAppData(((ApplicationComponentHolder) introComponent).component);
            introFragment.introShared = ApplicationComponent.provideRegionStore(((ApplicationComponentHolder) introComponent).component);
            introFragment.languageWords = ApplicationComponent.provideLanguageWords(((ApplicationComponentHolder) introComponent).component);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Reads the volatile field first and locks only on the first call. The second null check
        // inside the lock ensures one FragmentComponentManager is assigned.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the stored manager, which this class never replaces once assigned.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Unless the flag says to keep serving the wrapper, a fragment with no context of its own
        // gets null here, just as an unattached fragment would.
        if (super.getContext() == null && !usesDefaultContext) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // ViewModels requested without an explicit factory use whatever
        // AlertUtils.wrapViewModelFactory returns for this fragment and the default factory.
        return AlertUtils.wrapViewModelFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call, separate from
        // componentContextWrapper.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
