/*
 * Base class that connects the event registration fragment to Hilt. On attach it wraps the host
 * context in one tied to this fragment and injects the fragment through a component created lazily
 * and only once. The wrapped context is what getContext and the layout inflater return afterwards.
 * inject casts this to EventRegistrationFragment and the component to
 * EventRegistrationFragmentInjector, so only that subclass, under a matching component, works
 * here.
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

public abstract class HiltEventRegistrationFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, then kept for the life of the instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile so the double-checked locking in getComponentManager never hands out a partly built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject so the fragment is injected once, although both onAttach overloads reach it.
   */
  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext() directly; calling this class's getContext would loop back into
      // this method.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Returns the generated ComponentManager for this class.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking: the first test avoids the lock once the manager exists, and the
    // second test inside the lock stops two threads from each creating one.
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
      EventRegistrationFragmentInjector injector = (EventRegistrationFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((EventRegistrationFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only while there is neither a host context nor a wrapper, that is before the
    // first attach. Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @NotNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the base factory from super as the delegate handed to the helper.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if a wrapper already exists for a different activity, so an
    // instance cannot be reattached to a new host.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // The Context overload repeats the setup without the activity check; the injected flag keeps a
    // repeat call from injecting twice.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Layout inflation uses the fragment-tied context, so views built for this fragment see it
    // instead of the bare host context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
