/*
 * Sets up Hilt field injection for ShareWorkoutFragment across the fragment lifecycle. On attach,
 * it wraps the host context once, then inject() takes the component from a lazily created
 * FragmentComponentManager, casts it to ShareWorkoutFragmentInjector and fills the subclass's
 * fields. getContext, the layout inflater and the default view-model factory also go through Hilt,
 * so fields are only usable after the first attach.
 */
package com.obsavo.vitesse.ui.workouts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseShareWorkoutFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built from the host context on first attach and held for the fragment's lifetime, even after
   * super.getContext() turns null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector call, so re-attaching the same instance injects nothing further.
   */
  private boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Volatile so the lock-free read in getComponentManager always sees a fully initialised manager.
   */
  private volatile FragmentComponentManager componentManager;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * @return The component managing injections to this class.
   */
  public final FragmentComponentManager getComponentManager() {
    // Takes the lock only while no manager exists; the inner check prevents a second manager when
    // two threads race here.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ShareWorkoutFragmentInjector injector =
          ((ShareWorkoutFragmentInjector) generatedComponent());
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // ClassCastException results if the runtime object is not a ShareWorkoutFragment.
      injector.inject(
          (ShareWorkoutFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach, as an ordinary Fragment does, and the cached wrapper afterwards.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context wrappedContext = contextWrapper;
    // The check fails with the given message if the fragment re-attaches to an activity other than
    // the wrapper's.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach, the point from which super.getContext() returns the host.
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapped context that can reach this fragment's Hilt component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
