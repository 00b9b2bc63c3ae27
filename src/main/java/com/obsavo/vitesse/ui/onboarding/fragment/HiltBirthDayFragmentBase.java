/*
 * Fragment base that connects a BirthDayFragment to Hilt. It creates the fragment's component
 * manager on demand and wraps the host context and layout inflater with that component. On attach
 * it injects the fragment's members once through BirthDayFragmentInjector, building the context
 * wrapper before injection. The default ViewModel factory is replaced with one from Hilt. Unlike
 * the picker bases, it extends BaseBindingFragment directly with a generic binding type.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract public class HiltBirthDayFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Set on the first injection, so the second onAttach overload, which androidx Fragment calls
   * from the first during one attach, does not inject again.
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
    // Double-checked locking on the volatile field creates exactly one manager, even if several
    // threads ask at once.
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
    // Before attach, with no wrapper yet, this returns null like a plain Fragment; after the first
    // attach the stored wrapper is returned even once detached.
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
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws IllegalStateException.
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
      // The flag is set before inject runs, so an exception from inject still leaves the fragment
      // marked as injected and it is not tried again.
      injected = true;

      // The cast works only when this fragment's component implements BirthDayFragmentInjector;
      // otherwise a ClassCastException is thrown.
      BirthDayFragmentInjector injector =
          (BirthDayFragmentInjector) generatedComponent();
      injector.inject(UnsafeCasts.<BirthDayFragment>unsafeCast(this));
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
