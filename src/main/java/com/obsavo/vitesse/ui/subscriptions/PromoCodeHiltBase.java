/*
 * Supplies Hilt injection for PromoCodeFragment. On attach it ensures a context wrapper, then
 * injectOnce fetches the component of a FragmentComponentManager created on first use. It casts
 * the component to PromoCodeFragmentEntryPoint and injects the fragment, which must be a
 * PromoCodeFragment. getContext returns the wrapper, the layout inflater is wrapped in the same
 * way, and the default ViewModel factory comes from Hilt's fragment factory.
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

public abstract class PromoCodeHiltBase<T extends ViewDataBinding>
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Shared by getContext and the attach path; it is created once and never cleared.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  public final FragmentComponentManager getComponentManager() {
    // The first check avoids the lock on every call after creation; the second, under the lock,
    // stops two threads that both saw null from creating two managers.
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
    // Returns null only when there is no host context and no wrapper; otherwise it creates the
    // wrapper if needed and returns it.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Injects this fragment's fields once, through the entry point of its component.
   */
  protected void injectOnce() {
    // The flag is set first, so a later attach returns here, and an injection that throws is not
    // attempted again.
    if (!injected) {
      injected = true;
      PromoCodeFragmentEntryPoint entryPoint =
              (PromoCodeFragmentEntryPoint) generatedComponent();
      UnsafeCasts.unsafeCast(this);

      entryPoint.injectPromoCodeFragment((PromoCodeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater's context so inflated views see this fragment's Hilt wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails with an IllegalStateException if the fragment is reattached to an activity other than
    // the one its existing wrapper belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    // No activity check here; the wrapper is created if still missing, then injection runs at most
    // once.
    super.onAttach(context);

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory as the delegate it is built on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
