/*
 * Gives EditGoalTimeFragment Hilt field injection. On attach it wraps the host context, then asks
 * a FragmentComponentManager, built on first use, for its component. It casts that component to
 * EditGoalTimeFragmentEntryPoint and injects the fragment once. The same wrapped context backs
 * getContext and the layout inflater, and the default ViewModel factory is routed through Hilt's
 * fragment factory. The cast in injectOnce requires the concrete subclass to be
 * EditGoalTimeFragment, or a ClassCastException follows.
 */
package com.obsavo.vitesse.ui.settings.userProfile;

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

public abstract class EditGoalTimeHiltBase<T extends ViewDataBinding>
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Created from the attached context when first needed and then kept; getContext returns it
   * instead of the raw host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
   * that another thread created.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stops injectOnce from injecting the fields again when onAttach runs a second time.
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
    // Returns null only while there is neither a host context nor a wrapper; once a wrapper
    // exists, it is returned even if the host context is later gone.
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
      injected = true;
      EditGoalTimeFragmentEntryPoint entryPoint =
              (EditGoalTimeFragmentEntryPoint) generatedComponent();
      UnsafeCasts.unsafeCast(this);

      entryPoint.injectEditGoalTimeFragment((EditGoalTimeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater's context with this fragment, so views inflated here get a
    // Hilt context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // On first attach the wrapper is still null and the check passes; on a later attach the new
    // activity must be the one the wrapper belongs to, otherwise an IllegalStateException is
    // thrown.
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
