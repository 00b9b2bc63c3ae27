/*
 * Adds Hilt injection to ActivateSubscriptionFragment. Either onAttach overload builds a wrapper
 * around the host context and calls injectOnce. injectOnce gets the component from a lazily
 * created FragmentComponentManager and casts it to ActivateSubscriptionFragmentEntryPoint. It then
 * injects the fragment, which must be an ActivateSubscriptionFragment for the cast to hold.
 * getContext, the layout inflater and the default ViewModel factory are routed through Hilt's
 * helpers.
 */
package com.obsavo.vitesse.ui.subscriptions;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ActivateSubscriptionHiltBase<T extends ViewDataBinding>
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Read without the lock in getComponentManager, so it is volatile to publish the fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Once true, later onAttach calls skip injection; it is never reset for this instance.
   */
  private boolean injected = false;

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment. Subclasses can override this to customize it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before any attach there is neither a host context nor a wrapper, so this returns null. Once
    // the wrapper exists, it is returned even after the host context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Builds from the superclass context, not getContext, because the override calls this method
      // and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Injects this fragment's fields once, through the entry point of its component.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ActivateSubscriptionFragmentEntryPoint entryPoint =
              (ActivateSubscriptionFragmentEntryPoint) generatedComponent();
      UnsafeCasts.unsafeCast(this);

      entryPoint.injectActivateSubscriptionFragment((ActivateSubscriptionFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapper tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // On a second attach the wrapper already exists, so the new activity must match the wrapper's
    // activity or an IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
