/*
 * Gives a data-binding fragment Hilt injection. On attach it wraps the host context and injects
 * the fragment's fields once, through a lazily built FragmentComponentManager whose component must
 * implement RegisterFragmentInjector. getContext and onGetLayoutInflater hand out component-aware
 * wrappers. The default ViewModel factory is routed through Hilt so that injected view models
 * resolve.
 */
package com.obsavo.vitesse.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RegisterFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built from super.getContext() on first need and then kept, so getContext returns this wrapper
   * in place of the host context.
   */
  private ContextWrapper componentContext;

  private final Object componentLock = new Object();

  /**
   * Volatile so that the double-checked null test in componentManager() sees a fully built manager
   * from any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's members through the generated component, only once.
  protected void injectIfNeeded() {
    // The flag is set before the inject call, so a re-entrant call or a later attach never injects
    // a second time.
    if (!injected) {
      injected = true;
      ((RegisterFragmentInjector) generatedComponent()).injectRegisterFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns null before the first attach. Once the wrapper exists it is returned, even if
   * super.getContext() has since become null.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // super.onAttach runs first so super.getContext() is set before the wrapper is built. This
    // throws when an existing wrapper belongs to an activity other than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
