/*
 * Gives the registration web view fragment a Hilt context wrapper and injects its single
 * dependency on first attach. Each onAttach overload calls the superclass, builds the wrapper once
 * through initComponentContext, then, guarded by injected, resolves the fragment component and
 * assigns theme settings from the singleton component to appData. The component comes from a
 * component manager that is created lazily under a lock and then shared. Contexts from getContext
 * and onGetLayoutInflater are wrapped for this fragment, and the default ViewModel factory goes
 * through AlertUtils.wrapViewModelFactory.
 */
package com.elmerio.features.authentication.registrationWebView;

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

import webview.RegistrationWebViewComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_RegistrationWebViewFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM>
    implements GeneratedComponentManager {
  /**
   * Built from the superclass context on first use and kept for the fragment's lifetime; never
   * replaced once set.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock object, used only to guard creating componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so the injection block runs once per instance even when
   * both overloads fire.
   */
  public boolean injected = false;

  public boolean needsContextFallback;

  @Override
  public final void onAttach(@NonNull Context context) {
    // The superclass must attach first, because initComponentContext reads super.getContext() to
    // build the wrapper.
    super.onAttach(context);
    initComponentContext();
    // Flag is set before appData is assigned, so a failed injection is not retried on a later
    // attach.
    if (!injected) {
      injected = true;
      // The cast to ComponentImpl requires generatedComponent to return that implementation; any
      // other component type throws ClassCastException here.
      RegistrationWebViewComponent component = (RegistrationWebViewComponent) generatedComponent();
      ((RegistrationWebViewFragment) this).appData =
          ((app.core.config.ComponentImpl) component).applicationComponent.singletonComponent.provideThemeSettings();
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // componentContext is null on a first attach, so the check passes; on a later attach it passes
    // only if the wrapper's activity is this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      RegistrationWebViewComponent component = (RegistrationWebViewComponent) generatedComponent();
      ((RegistrationWebViewFragment) this).appData =
          ((app.core.config.ComponentImpl) component).applicationComponent.singletonComponent.provideThemeSettings();
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only when there is no superclass context and no fallback; once a wrapper
    // exists, later calls return that same object.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // needsContextFallback is computed in the same step, so it keeps its default false until the
      // first wrapper is built.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked locking: at most one FragmentComponentManager is created, even if several
    // threads ask at once.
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
    // Each call makes a fresh wrapper around the inflater rather than reusing componentContext.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
