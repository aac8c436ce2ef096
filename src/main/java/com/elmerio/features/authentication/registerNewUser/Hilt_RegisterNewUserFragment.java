/*
 * Gives the registration fragment a Hilt context wrapper and fills its injected fields the first
 * time it attaches. Each onAttach overload lets the superclass attach, builds the wrapper once,
 * then runs injectFragment once. injectFragment reaches the singleton component through the lazily
 * created component manager and copies store settings and language words onto the
 * RegisterNewUserFragment subclass. getContext and onGetLayoutInflater hand out contexts wrapped
 * for this fragment, and the default ViewModel factory is passed through
 * AlertUtils.wrapViewModelFactory.
 */
package com.elmerio.features.authentication.registerNewUser;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import alerts.AlertUtils;

import dagger.hilt.internal.Preconditions;
import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.config.ApplicationComponent;
import config.ImagePagerListener;

import dagger.hilt.internal.GeneratedComponentManager;

import register.FragmentComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_RegisterNewUserFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM>
    implements GeneratedComponentManager {
  /**
   * Null until initComponentContext first runs, then reused by every later getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Volatile so a thread reading it outside the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Set at the same time as componentContext; when true, getContext keeps returning the wrapper
   * after the superclass context has become null.
   */
  public boolean needsContextFallback;

  @Override
  public final void onAttach(@NonNull Context context) {
    // The superclass attaches first so super.getContext() is non-null when the wrapper is built.
    // If this call dispatches to the Activity overload, as androidx does for an activity host, the
    // wrapper and injection happen there, and the guarded calls below do nothing.
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, e.g. a fragment attached to
    // activity A and later to activity B.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initComponentContext();
    injectFragment();
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // with it true it returns the cached wrapper.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // Marked before the component is resolved, so a throw further down leaves the remaining
      // fields unset and no later attach tries again.
      injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      RegisterNewUserFragment fragment = (RegisterNewUserFragment) this;
      ImagePagerListener singletonComponent = ((app.core.config.ComponentImpl) component).applicationComponent.singletonComponent;
      fragment.settings = singletonComponent.provideStoreSettings();
      fragment.languageWords = ImagePagerListener.provideLanguageWords(singletonComponent);
      // The result of this one is not kept.
      ImagePagerListener.provideUserData(singletonComponent);
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists; the inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the parent inflater as it is and gives views inflated by this fragment
    // a wrapper built from that inflater.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
