/*
 * Gives the home page fragment a context wrapper and a component, and fills its languageWords
 * field when it is first attached. Either onAttach overload first lets the base attach, then
 * builds the wrapper once from the host context, then injects once. getContext, the layout
 * inflater and the default ViewModel factory all hand out wrapped versions. The wrapper, the
 * component manager and the injected flag stay set across detach, so a later attach reuses them.
 */
package com.elmerio.features.store.homePage;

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


import androidx.viewbinding.ViewBinding;

/**
 * Base for HomePageFragment. injectFragment casts this and throws ClassCastException for any
 * other subclass.
 */
public abstract class Hilt_HomePageFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM>
    implements GeneratedComponentManager {
  /**
   * Built from the host context on first attach and never replaced, so any re-attach must be to
   * the same activity, which onAttach(Activity) checks.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before the field is filled, so an exception partway is not retried.
   */
  public boolean injected = false;

  /**
   * Read once from the attach-time context, when the wrapper is made; while the base context is
   * null, getContext returns null unless this is true.
   */
  public boolean needsContextFallback;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    // Injection follows the wrapper. On an activity host the base onAttach(Context) also calls
    // onAttach(Activity), which builds the wrapper and injects first; back here both steps find
    // their work done and skip.
    injectFragment();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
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
      injected = true;
      HomePageFragment_GeneratedInjector component = (HomePageFragment_GeneratedInjector) generatedComponent();
      HomePageFragment fragment = (HomePageFragment) this;
      // The words come from the singleton component reached through the fragment component's
      // applicationComponent; the cast to ComponentImpl throws if generatedComponent returns
      // another type.
      ImagePagerListener singletonComponent = ((app.core.config.ComponentImpl) component).applicationComponent.singletonComponent;
      fragment.languageWords = ImagePagerListener.provideLanguageWords(singletonComponent);
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The volatile field lets the fast path skip the lock, and the second check inside the lock
      // keeps two threads from each creating a manager.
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
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
