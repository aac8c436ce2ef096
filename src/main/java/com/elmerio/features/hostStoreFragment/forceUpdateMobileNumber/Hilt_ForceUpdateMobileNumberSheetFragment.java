/*
 * Gives the force-update-mobile-number bottom sheet a Hilt context wrapper and injects its
 * language words on first attach. The class extends BaseBottomSheetFragment rather than
 * BaseFragment, but the attach path is the same: the superclass attaches, initComponentContext
 * builds the wrapper once, and a block guarded by injected resolves the component and assigns
 * languageWords from the singleton component. The component comes from a manager created lazily
 * under componentManagerLock. getContext, onGetLayoutInflater and the default ViewModel factory
 * return objects wrapped for this sheet.
 */
package com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber;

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
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core.config.ApplicationComponent;
import config.ImagePagerListener;

import dagger.hilt.internal.GeneratedComponentManager;

import auth.ForceUpdateMobileNumberSheetComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ForceUpdateMobileNumberSheetFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBottomSheetFragment<VB, VM>
    implements GeneratedComponentManager {
  /**
   * Volatile so that an unlocked read in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Created once from the superclass context and returned by getContext from then on.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Shared by both attach overloads, so languageWords is assigned at most once per instance.
   */
  public boolean injected = false;

  /**
   * False by default; it only changes when the wrapper is first built.
   */
  public boolean needsContextFallback;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(@NonNull Context context) {
    // If this call dispatches to the Activity overload, injection happens there first, and the
    // guarded block below is skipped.
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      // Set before the component is resolved, so an exception while resolving it or providing the
      // words leaves languageWords unset, and no later attach retries it.
      injected = true;
      ForceUpdateMobileNumberSheetComponent component =
          (ForceUpdateMobileNumberSheetComponent) generatedComponent();
      ((ForceUpdateMobileNumberSheetFragment) this).languageWords =
          ImagePagerListener.provideLanguageWords(((app.core.config.ComponentImpl) component).applicationComponent.singletonComponent);
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // First attach: componentContext is null, so the check passes. Reattaching to another activity
    // throws.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      ForceUpdateMobileNumberSheetComponent component =
          (ForceUpdateMobileNumberSheetComponent) generatedComponent();
      ((ForceUpdateMobileNumberSheetFragment) this).languageWords =
          ImagePagerListener.provideLanguageWords(((app.core.config.ComponentImpl) component).applicationComponent.singletonComponent);
    }
  }

  @Override
  public final Context getContext() {
    // With no superclass context and the flag false, the result is null; in every other case the
    // cached wrapper is returned.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // The wrapper is tied to this fragment as well as to the superclass context, which lets
      // findActivity in the attach check recover the activity.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // The second null check under the lock prevents two managers when two threads pass the first
    // check together.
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
    // The superclass factory and this fragment are given to AlertUtils.wrapViewModelFactory; its
    // result becomes the default for ViewModel lookups.
    return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the superclass inflater unchanged; only the copy carries the fragment
    // wrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
