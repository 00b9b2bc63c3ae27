/*
 * Gives an AppCompatActivity Hilt injection. The constructor registers a context-available
 * listener that injects the activity's fields once, through a lazily created
 * ActivityComponentManager whose component must implement SignInConditionActivityInjector. The
 * default ViewModel factory is also routed through Hilt.
 */
package com.obsavo.vitesse.ui.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignInConditionActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so that the double-checked null test in componentManager() never sees a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it. Registering here puts the
   * listener in place before the context first becomes available.
   */
  SignInConditionActivityBase() {
    registerInjectionListener();
  }

  // Injects the activity's members as soon as its context is available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Set before injecting, so repeated context-available callbacks inject only once.
    if (!injected) {
      injected = true;
      ((SignInConditionActivityInjector) generatedComponent()).injectSignInActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
