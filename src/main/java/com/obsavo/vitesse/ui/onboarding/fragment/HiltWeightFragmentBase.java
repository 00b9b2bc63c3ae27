/*
 * Fragment base that connects a WeightFragment to Hilt on top of OnboardingPickerFragment. It
 * creates the component manager lazily and wraps the host context and inflater with it. On attach
 * it injects the fragment once through WeightFragmentInjector, and it replaces the default
 * ViewModel factory with Hilt's. Since injection happens in onAttach, injected members are set
 * before the picker base's onCreate calls setUpStep.
 */
package com.obsavo.vitesse.ui.onboarding.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract public class HiltWeightFragmentBase<VM extends OnboardingBaseViewModel> extends OnboardingPickerFragment<VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Set on the first injection; androidx Fragment calls the Activity overload from the Context
   * overload in one attach, and this flag stops a second inject.
   */
  private boolean injected = false;

  private final Object componentLock = new Object();

  @Nullable
  private volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @NonNull
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field builds exactly one manager, even under
    // concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null only while unattached and before any wrapper exists; once created, the wrapper
    // keeps being returned, even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must belong to this same activity, or checkState throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default factory and falls back to it for view models
    // Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectFragment() {
    if (!injected) {
      // Marked before inject runs, so an exception from inject leaves the flag set and injection
      // is not retried.
      injected = true;

      // The cast succeeds only when this fragment's component implements WeightFragmentInjector;
      // otherwise a ClassCastException is thrown.
      WeightFragmentInjector injector =
          (WeightFragmentInjector) generatedComponent();
      injector.inject(UnsafeCasts.<WeightFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped with the fragment component, so
    // they can be injected from this fragment's bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
