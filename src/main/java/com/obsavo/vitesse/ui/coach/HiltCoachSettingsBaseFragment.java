/*
 * Gives a data-binding fragment Hilt dependency injection. Either onAttach overload first wraps
 * the host context around this fragment, then casts the fragment's component to
 * CoachSettingsFragmentInjector and injects the concrete CoachSettingsFragment once. The component
 * manager is built lazily under a private lock and then reused. The same context wrapper is
 * returned from getContext, and layout inflaters get a wrapper too, so views and lookups resolve
 * through the fragment's component.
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

public abstract class HiltCoachSettingsBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Lazily initialized
  private ContextWrapper componentContext;
  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Builds the wrapper once from the framework context; later calls keep the first wrapper.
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
      // The second null test inside the lock stops two threads that both saw null from making two
      // managers.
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
      // Set before injecting, so repeated onAttach calls never inject twice.
      injected = true;
      CoachSettingsFragmentInjector injer = (CoachSettingsFragmentInjector) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // The downcast requires the concrete subclass to be CoachSettingsFragment.
      injer.injectCoachSettingsFragment((CoachSettingsFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with neither a framework context nor a wrapper, this returns null rather than
    // wrapping null; once built, the wrapper keeps being returned.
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
    // A wrapper from an earlier attach must belong to the activity now attaching; otherwise the
    // state check fails with this message.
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
    // Views inflated through this inflater get a context wrapped around the fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private final Object lock = new Object();
  private boolean injected = false;
}
