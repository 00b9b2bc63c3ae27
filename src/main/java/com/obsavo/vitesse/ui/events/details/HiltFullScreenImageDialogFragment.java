/*
 * Base dialog class that connects the full-screen image dialog to Hilt. When attached it builds a
 * context wrapper tied to this dialog, creates its component on first use and injects the dialog
 * once. The wrapper then backs both getContext and layout inflation. inject casts this to
 * FullScreenImageDialogFragment, so that is the subclass it expects.
 */
package com.obsavo.vitesse.ui.events.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class HiltFullScreenImageDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Set on the first attach from the host context and reused afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile, paired with componentLock, so that once a thread sees a non-null manager it sees it
   * fully constructed.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents a second injection when more than one onAttach overload runs for the same instance.
   */
  private boolean injected = false;

  /**
   * Package-private constructors, so only classes in this package can extend this one.
   */
  HiltFullScreenImageDialogFragment() {
  }

  /**
   * Passes the content layout id to DialogFragment, which inflates that layout as the dialog's
   * view.
   */
  HiltFullScreenImageDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() because the overridden getContext below would recurse into this
      // method.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Returns the generated ComponentManager for this class.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The first null test skips locking once the manager exists, and the test inside the lock
    // ensures only one manager is ever created.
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
      FullScreenImageDialogFragmentInjector injector = (FullScreenImageDialogFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((FullScreenImageDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before attach, when neither a host context nor a wrapper exists. Otherwise the wrapper
    // is built on demand and returned, even after the host context is cleared.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @NotNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super is kept as the helper's delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if an existing wrapper belongs to a different activity, so a kept dialog instance
    // cannot move to a new host.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // Same setup for the Context overload, without the activity check.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context so the dialog's inflated views use the dialog-tied context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
