/*
 * Prepares a fragment subclass for injection. Attaching it wraps its context, creates a component
 * manager on first use, and assigns languageWords and appData on the concrete BlogsFragment from
 * the application component. The wrapper, not the raw context, is what getContext returns and what
 * the layout inflater is cloned with. Both injected fields stay unset until an onAttach overload
 * has run.
 */
package com.elmerio.features.store.blogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import alerts.AlertUtils;
import app.core.config.ApplicationComponent;
import app.core.config.ComponentImpl;

import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/** Injects BlogsFragment from the screen's component, as the other Hilt_ bases do. */
public abstract class Hilt_BlogsFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Created lazily by initContextWrapper and never replaced. onAttach(Activity) compares its
     * activity with the activity of a new attach.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean injected;
    public boolean componentAllowsContext = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * The two overloads follow the same sequence. Whichever runs second finds injected already set
     * and leaves the fields alone.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // The wrapper is read before initContextWrapper runs, so a first attach sees null and
        // passes. A re-attach to another activity makes the check fail.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * The flag is flipped before the two assignments, so repeated or re-entrant calls do nothing.
     * Casting to BlogsFragment makes every other subclass fail with ClassCastException.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            BlogsFragment fragment = (BlogsFragment) this;
            ApplicationComponent applicationComponent = ((ComponentImpl) generatedComponent()).applicationComponent;
            fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
            fragment.appData = ApplicationComponent.provideAppData(applicationComponent);
        }
    }

    /**
     * Runs its body only while contextWrapper is null, so componentAllowsContext is decided once,
     * from the context present at that moment.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentAllowsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The manager is built at most once. The volatile field makes the unlocked check see a fully
     * built manager, and the locked recheck stops a duplicate.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * A detached fragment gets null unless componentAllowsContext was set. When it was, the
     * wrapper already exists, and that cached wrapper is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentAllowsContext) return null;
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Hands this fragment and the default factory from the base class to
     * AlertUtils.wrapViewModelFactory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * A new wrapper is built around the inflater on every call, not reused from contextWrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
