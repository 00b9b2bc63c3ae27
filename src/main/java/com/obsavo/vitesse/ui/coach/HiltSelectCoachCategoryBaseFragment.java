/*
 * Adds Hilt injection to a data-binding fragment. On attach it wraps the host context around the
 * fragment and then injects the concrete SelectCoachCategoryFragment, at most once, through the
 * SelectCoachCategoryFragmentInjector that the fragment's component is cast to. The component
 * comes from a FragmentComponentManager that is created lazily under a private lock and then
 * reused. getContext returns the same wrapper, and the layout inflater gets its own wrapper, so
 * both resolve through the fragment's component.
 */
package com.obsavo.vitesse.ui.coach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSelectCoachCategoryBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Lazily initialized
  private ContextWrapper componentContext;
  /**
   * Volatile so the double-checked read in getComponentManager sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Only the first call builds the wrapper; the framework context at that moment is the one
   * wrapped.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(
          parentContext,
          this);
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The lock is taken only while no manager exists; rechecking inside it prevents two managers
      // being created.
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment implementation if it has not already been injected.
   */
  protected void inject() {
    if (!injected) {
      // Flag set first, so the second inject call made by repeated attaches does nothing.
      injected = true;
      SelectCoachCategoryFragmentInjector injer = (SelectCoachCategoryFragmentInjector) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // Assumes the concrete subclass is SelectCoachCategoryFragment; any other subclass fails
      // this cast.
      injer.inject((SelectCoachCategoryFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when neither the framework context nor a wrapper exists; an existing
    // wrapper is returned even after detach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On reattach, the existing wrapper must trace back to this same activity, or the check throws
    // with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflaters get a context wrapped around the fragment, so inflated views can reach its
    // component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private final Object lock = new Object();
  private boolean injected = false;
}
