/*
 * Sets up Hilt field injection for AdditionalGoalTimeFragment across the fragment lifecycle. On
 * attach, the host context is wrapped once, and inject() takes the component from a lazily built
 * FragmentComponentManager, casts it to AdditionalGoalTimeFragmentInjector and fills the
 * subclass's fields. getContext, the layout inflater and the default view-model factory also go
 * through Hilt, so the component must not be needed before the first attach.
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

public abstract class BaseAdditionalGoalTimeFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on first attach and then kept, so getContext keeps returning it even after
   * super.getContext() becomes null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector runs, so fields are injected at most once per instance even if
   * onAttach fires again.
   */
  private boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Volatile so that the unlocked read in getComponentManager only sees a fully built manager.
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
      AdditionalGoalTimeFragmentInjector injector =
          ((AdditionalGoalTimeFragmentInjector) generatedComponent());
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless the runtime object is an AdditionalGoalTimeFragment.
      injector.inject(
          (AdditionalGoalTimeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach both are null, so callers get null as from a plain Fragment.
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
    // A repeat attach must come from the activity the wrapper was built for, or this check fails
    // with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Comes after super.onAttach because super.getContext() is only non-null once attached.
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
    // Views inflated for this fragment get a context that can reach its Hilt component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
