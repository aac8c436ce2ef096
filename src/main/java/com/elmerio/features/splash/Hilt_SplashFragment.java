/*
 * Hilt base for the splash screen that wires four dependencies into SplashFragment. languageWords
 * and schemaShared come through static ApplicationComponent provide methods. languageShared and
 * userShared come through instance methods on the same application component. Either onAttach
 * overload first builds the context wrapper, then runs injectFragment, whose flag keeps the writes
 * to one pass. getContext, the inflater and the ViewModel factory all hand out wrapped objects.
 * The component manager is created lazily and shared across threads through a volatile field and a
 * lock.
 */
package com.elmerio.features.splash;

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

import splash.SplashComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_SplashFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Monitor used only by generatedComponent to serialise the first creation of the manager.
     */
    public final Object componentLock = new Object();

    /**
     * Null until ensureComponentManager first runs; after that it stays fixed for the life of this
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is created. getContext consults it
     * whenever the fragment's own context is null.
     */
    public boolean usesDefaultContext;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Shared by both onAttach paths through injectFragment.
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
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching. Any other activity fails the state check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        // Guarded so a repeat attach or a getContext call keeps the first wrapper rather than
        // building a new one.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            usesDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The casts require SplashFragment as the concrete class and a component that
            // implements SplashComponent.
            SplashComponent splashComponent = (SplashComponent) generatedComponent();
            SplashFragment splashFragment = (SplashFragment) this;
            splashFragment.languageWords = ApplicationComponent.provideLanguageWords(((ApplicationComponentHolder) splashComponent).component);
            splashFragment.schemaShared = ApplicationComponent.provideAppStorage(((ApplicationComponentHolder) splashComponent).component);
            // Unlike the two fields above, these come from methods called on the holder's
            // component object itself.
            splashFragment.languageShared = ((ApplicationComponentHolder) splashComponent).component.provideCurrentLanguage();
            splashFragment.userShared = ((ApplicationComponentHolder) splashComponent).component.provideUserStore();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller receives the component from the single manager instance stored above.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace: before attach, super.getContext() is null and usesDefaultContext is false, so
        // this returns null without creating the wrapper.
        if (super.getContext() == null && !usesDefaultContext) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is handed to AlertUtils.wrapViewModelFactory together with this
        // fragment, and the returned factory replaces it.
        return AlertUtils.wrapViewModelFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater keeps the parent's settings, but views it inflates receive a new
        // fragment wrapper as their context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
