/*
 * Sets up Hilt field injection for UnsuccessfulDataAnalyseFragment across the fragment lifecycle.
 * Attaching wraps the host context once, after which inject() takes the component from a lazily
 * created FragmentComponentManager, casts it to UnsuccessfulDataAnalyseFragmentInjector and sets
 * the subclass's fields. getContext, the layout inflater and the default view-model factory are
 * also routed through Hilt, so the fields are ready only after the first attach.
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

public abstract class BaseUnsuccessfulDataAnalyseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created from the host context on first attach and then reused, even when super.getContext() is
   * null after detaching.
   */
  private ContextWrapper contextWrapper;

  /**
   * Raised ahead of injection, so each instance is injected once however many times it attaches.
   */
  private boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Volatile so a reader outside the lock never sees a manager that is only partly constructed.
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
    // Double-checked locking: no locking cost once the manager exists, and at most one manager
    // when threads race on the first call.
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
      UnsuccessfulDataAnalyseFragmentInjector injector =
          ((UnsuccessfulDataAnalyseFragmentInjector) generatedComponent());
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // The cast throws ClassCastException unless the runtime class is
      // UnsuccessfulDataAnalyseFragment.
      injector.inject(
          (UnsuccessfulDataAnalyseFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach, null comes back, as from a plain Fragment; later calls return the stored
    // wrapper.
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
    // Fails with the given message if an existing wrapper points at a different activity than the
    // one attaching now.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Only valid after super.onAttach, because the base context is null until then.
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
    // Views inflated here receive a context that can reach this fragment's Hilt component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
