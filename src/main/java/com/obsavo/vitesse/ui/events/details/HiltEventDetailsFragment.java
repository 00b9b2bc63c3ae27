/*
 * Base class that connects the event details fragment to Hilt dependency injection. On attach it
 * wraps the host context in one tied to this fragment. It then asks the fragment's component,
 * created lazily and only once, to inject the fragment. From then on, getContext and layout
 * inflation return the wrapped context. The concrete subclass must be EventDetailsFragment,
 * because inject casts this to that type.
 */
package com.obsavo.vitesse.ui.events.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class HiltEventDetailsFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; after that it is created once from the host context and kept.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile so that a thread seeing it non-null also sees a fully built manager under the
   * double-checked locking in getComponentManager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so injection runs at most once per instance even though both onAttach
   * overloads call inject.
   */
  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), the unwrapped host context, because this class's own getContext
      // calls back into this method.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Returns the generated ComponentManager for this class.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The unlocked read keeps the common path lock-free, and the second check inside the lock
    // stops two threads from each creating a manager.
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
   * Creates the ComponentMangager instance that will be used by getComponentManager(). Subclasses
   * can override this method to provide custom behavior.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      EventDetailsFragmentInjector injector = (EventDetailsFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((EventDetailsFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with no host context and no wrapper, it returns null like a plain fragment.
    // Once the wrapper exists it is returned even if the host context has since gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @NotNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super is passed to the helper as its delegate, so the returned factory can
    // still fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the kept wrapper would still point
    // at the old one.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // Same setup for the Context overload; this path does not check for a changed activity.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context as well, so views inflated for this fragment get the
    // fragment-tied context rather than the plain host one.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
