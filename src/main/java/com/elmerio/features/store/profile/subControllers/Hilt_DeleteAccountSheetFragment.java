/*
 * Prepares the bottom-sheet base of DeleteAccountSheetFragment for injection. When the sheet
 * attaches, initContextWrapper wraps the host context a single time. The fragment then receives
 * languageWords from the ApplicationComponent held inside a FragmentComponentManager that is
 * created lazily. From then on getContext returns the wrapper, onGetLayoutInflater gives inflaters
 * their own wrapper, and the injected flag keeps a second attach from repeating the injection.
 */
package com.elmerio.features.store.profile.subControllers;

import dagger.hilt.internal.GeneratedComponentManager;
import app.core.config.ApplicationComponent;
import app.core.config.ComponentImpl;
import app.profile.sheets.DeleteAccountSheetFragment_GeneratedInjector;
import alerts.AlertUtils;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_DeleteAccountSheetFragment<VB extends ViewBinding, VM extends BaseViewModel>
         extends BaseBottomSheetFragment<VB,VM> implements GeneratedComponentManager  {
  /**
   * Stays null until the first initContextWrapper call; getContext then returns this one object
   * for the fragment's lifetime.
   */
  public FragmentContextWrapper contextWrapper;

  public boolean injected;

  /**
   * Default false; only initContextWrapper writes it, on the call that creates contextWrapper.
   */
  public boolean componentAllowsContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent()  {
    // Unlocked first check, locked second check: at most one FragmentComponentManager is created
    // even if threads race, and later calls take no lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads super.getContext because the getContext override calls back into this method and
      // would recurse while contextWrapper is null.
      componentAllowsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Without an attached context, a wrapper is only handed out when componentAllowsContext is set.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !componentAllowsContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AlertUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Same block as in onAttach(Activity); if both overloads run during one attach, the first
    // injects and the second sees injected already true. The flag is set before the casts, so a
    // thrown exception leaves it true.
    if (!injected) {
      injected = true;
      // These casts need the runtime class to be DeleteAccountSheetFragment and the component to
      // be a ComponentImpl, or they throw ClassCastException.
      DeleteAccountSheetFragment_GeneratedInjector injector =
               ((DeleteAccountSheetFragment_GeneratedInjector) this.generatedComponent());
      DeleteAccountSheetFragment fragment = (DeleteAccountSheetFragment) this;
      ApplicationComponent applicationComponent = ((ComponentImpl)injector).applicationComponent;
      fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before initContextWrapper, so a first attach sees null. Preconditions.checkState gets false
    // only when an existing wrapper resolves to another activity.
    FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DeleteAccountSheetFragment_GeneratedInjector injector =
               ((DeleteAccountSheetFragment_GeneratedInjector) this.generatedComponent());
      DeleteAccountSheetFragment fragment = (DeleteAccountSheetFragment) this;
      ApplicationComponent applicationComponent = ((ComponentImpl)injector).applicationComponent;
      fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
