/*
 * Performs Hilt field injection for AuthorizeFragment. onAttach first ensures a wrapper around the
 * host context. injectOnce then takes the component of a FragmentComponentManager built on first
 * use, casts it to AuthorizeFragmentEntryPoint and injects the fragment. From then on getContext
 * hands out the wrapper, and the layout inflater is wrapped the same way. ViewModels get their
 * default factory from Hilt's fragment factory.
 */
package com.obsavo.vitesse.ui.start;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.obsavo.vitesse.ui.BaseBindingFragment;

public abstract class AuthorizeHiltBase<T extends ViewDataBinding>
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the fragment is first attached, or until getContext runs while a host context
   * exists. After that it is reused for the life of this instance.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Lazily creates the manager with double-checked locking on componentLock, so concurrent first
   * calls still produce one manager.
   */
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
    if (!injected) {
      // Marking injected before the entry point call means a failure during injection is not
      // retried on the next attach.
      injected = true;
      AuthorizeFragmentEntryPoint entryPoint =
              (AuthorizeFragmentEntryPoint) generatedComponent();
      UnsafeCasts.unsafeCast(this);

      entryPoint.injectAuthorizeFragment((AuthorizeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Applies the same kind of wrapper as getContext, but around the inflater's own context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    // Same steps as the Activity overload, without the host check: the wrapper is created if
    // needed and injection runs at most once.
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
