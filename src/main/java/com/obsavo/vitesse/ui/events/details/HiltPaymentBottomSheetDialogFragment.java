/*
 * Base bottom-sheet class that connects the payment sheet to Hilt. On attach it wraps the host
 * context in one tied to this sheet and injects the sheet once, through a component built lazily.
 * getContext and layout inflation return that wrapped context afterwards. inject casts this to
 * PaymentBottomSheetDialogFragment and calls the injector's injectFragment, so only that subclass
 * fits.
 */
package com.obsavo.vitesse.ui.events.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class HiltPaymentBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; the first wrapper built is kept for the instance's life.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile so the double-checked locking in getComponentManager publishes a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so even repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because calling the overridden getContext from here would recurse.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Returns the generated ComponentManager for this class.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Locks only while the manager is still null, and checks again under the lock so that
    // concurrent callers share one instance.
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
      PaymentBottomSheetDialogFragmentInjector injector = (PaymentBottomSheetDialogFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // This injector names its method injectFragment, unlike the inject used by the other
      // screens' injectors.
      injector.injectFragment((PaymentBottomSheetDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only before attach, when there is no host context and no wrapper. After that it
    // always returns the wrapper.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @NotNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory from super is passed on as the helper's delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching this instance to a different activity than the one its wrapper was built
    // from.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // Setup for the Context overload, without the activity check; the injected flag stops a second
    // injection.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated for the sheet get the sheet-tied context rather than the bare host context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
