/*
 * Gives the verification fragment a Hilt context wrapper and fills its two injected fields once.
 * Both onAttach overloads call the superclass, then initComponentContext, then inject, and each of
 * those steps is guarded so that repeated calls do nothing. inject resolves the component through
 * the lazily created manager, takes language words from the singleton component and the user store
 * from the application component itself. getContext, onGetLayoutInflater and the default ViewModel
 * factory all hand out objects wrapped for this fragment.
 */
package com.elmerio.features.authentication.verification;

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

import verification.VerificationComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_VerificationFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM>
    implements GeneratedComponentManager {
  /**
   * Cached wrapper shared by getContext and the attach path; stays null until a superclass context
   * exists at attach.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager; reads after creation take no lock.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Not reset on detach, so a reattached instance keeps the fields it was given the first time.
   */
  public boolean injected = false;

  public boolean needsContextFallback;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Wrapper first, then injection; inject calls generatedComponent, which builds its manager
    // from this already-attached fragment.
    initComponentContext();
    inject();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Example: attached to activity A, then onAttach(B) makes findActivity return A, which differs
    // from B, so the check throws with the message below.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initComponentContext();
    inject();
  }

  @Override
  public final Context getContext() {
    // Returns the wrapper, not the superclass context, whenever a context or the fallback is
    // present.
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

  public final void inject() {
    if (!injected) {
      injected = true;
      // Unlike the language words, userShared is taken from the application component directly
      // rather than from its singleton component.
      VerificationComponent component = (VerificationComponent) generatedComponent();
      VerificationFragment fragment = (VerificationFragment) this;
      ImagePagerListener singletonComponent = ((app.core.config.ComponentImpl) component).applicationComponent.singletonComponent;
      fragment.languageWords = ImagePagerListener.provideLanguageWords(singletonComponent);
      fragment.userShared = ((app.core.config.ComponentImpl) component).applicationComponent.provideUserStore();
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // The first check avoids locking on the common path; the second check inside the lock prevents
    // a duplicate manager.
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
    // Both ViewModel lookups that use the default factory and this override share one wrapped
    // factory built from the superclass's factory.
    return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a wrapper around the inflater's context; the original
    // inflater is not changed.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
