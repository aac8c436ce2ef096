/*
 * Gives the QR-code scan fragment its Hilt wiring. Each onAttach first lets the base attach, then
 * builds the context wrapper if none exists, then injects languageWords once. generatedComponent
 * lazily creates a single FragmentComponentManager under componentLock, and inject reads the
 * application component through it. getContext hands out the wrapper rather than the raw host
 * context, and onGetLayoutInflater does the same for inflated views.
 */
package com.elmerio.features.store.qrCode;

import dagger.hilt.internal.GeneratedComponentManager;
import app.core.config.ApplicationComponent;
import app.core.config.ComponentImpl;
import com.elmerio.features.store.qrCode.QrCodeFragment_GeneratedInjector;
import alerts.AlertUtils;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * inject casts this to QrCodeFragment, so that is the only subclass that works here.
 */
public abstract class Hilt_QrCodeFragment<VB extends ViewBinding, VM extends BaseViewModel>
         extends BaseFragment<VB,VM> implements GeneratedComponentManager  {
  /**
   * Created once by initContextWrapper and never cleared here, so a reattach keeps the first
   * wrapper.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Guards inject: the first call flips it to true, and any later call, from either onAttach, does
   * nothing.
   */
  public boolean injected;

  public boolean componentAllowsContext = false;

  /**
   * Volatile, paired with the double null check below, so the manager is built at most once even
   * when threads race.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent()  {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Both onAttach overloads call this after super.onAttach; calling it before then would build the
   * wrapper around a null base context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    // Trace: first attach to activity A sees a null wrapper and passes; a second attach to A
    // passes because the wrapper's activity is A; an attach to activity B fails with the message
    // below.
    super.onAttach(activity);
    // The wrapper is read before initContextWrapper, so a first attach sees null and passes Preconditions.checkState.
    FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      QrCodeFragment_GeneratedInjector injector =
               ((QrCodeFragment_GeneratedInjector) this.generatedComponent());
      QrCodeFragment fragment = (QrCodeFragment) this;
      // The QR-code injector interface has no members of its own, so the component is read as
      // ComponentImpl to get the application component.
      ApplicationComponent applicationComponent = ((ComponentImpl)injector).applicationComponent;
      fragment.languageWords = ApplicationComponent.provideLanguageWords(applicationComponent);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater super returns, so the clone's context is a wrapper tied to this
    // fragment.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
