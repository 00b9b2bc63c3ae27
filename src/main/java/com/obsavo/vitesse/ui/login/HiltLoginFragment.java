/*
 * Base data-binding fragment that injects LoginFragment's fields when it attaches. Attaching
 * creates a wrapper around the host context and then calls inject(). inject() obtains the
 * component from a lazily created FragmentComponentManager and passes this instance to
 * LoginFragmentComponent.inject. getContext() returns the same wrapper, while onGetLayoutInflater
 * builds a fresh one for inflation. The injected flag keeps injection to one run per instance
 * across repeated attaches.
 */
package com.obsavo.vitesse.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

public abstract class HiltLoginFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Wrapped base context returned by getContext().
  private ContextWrapper contextWrapper;

  /**
   * Flipped before injecting, so a second onAttach call, or a re-entrant one, skips the component
   * call.
   */
  private boolean injected = false;

  /**
   * Volatile so the double-checked lazy creation in getComponentManager publishes a fully built
   * manager to every thread.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created from whichever base context is present at first use and then kept.
      // onAttach(Activity) relies on this to detect reattachment to a different activity.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The check is repeated under the lock so that racing threads create the manager only
          // once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Injects the fragment's fields once, when it is attached to a context.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the manager's component implements
      // LoginFragmentComponent.
      LoginFragmentComponent component = (LoginFragmentComponent) generatedComponent();
      // Valid only when the concrete subclass is LoginFragment.
      component.inject((LoginFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null comes back only before the first attach, while neither a base context nor a wrapper
    // exists. After that the cached wrapper is returned, even once detached.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the inherited factory inside a wrapper, so that injected view models can be
    // created for this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects an attach to another activity when a wrapper from a previous attach already exists.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is built for every inflater request, separate from the cached contextWrapper.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }
}
