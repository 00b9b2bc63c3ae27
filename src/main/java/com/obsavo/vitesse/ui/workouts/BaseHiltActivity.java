/*
 * Sets up Hilt injection for PermissionsActivity, starting from construction. The constructor
 * registers a context-available listener; when it fires, inject() takes the component from a
 * lazily created ActivityComponentManager, casts it to PermissionsActivityRequest and passes the
 * activity to onPermissionRationale. The default view-model factory is also routed through Hilt.
 */
package com.obsavo.vitesse.ui.workouts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock guarding the one-time creation of componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Set first, so a second context-available callback does not inject again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseHiltActivity() {
    addContextListener();
  }

  private void addContextListener() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context contextAvailable) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Creates or returns the existing component manager. */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field: a single ActivityComponentManager per
    // activity, even when callers race.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      PermissionsActivityRequest injector = (PermissionsActivityRequest) generatedComponent();
      // Throws ClassCastException unless the runtime object is a PermissionsActivity.
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.onPermissionRationale((PermissionsActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework factory in as the fallback for view models Hilt does not supply.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        /* activity= */ this, super.getDefaultViewModelProviderFactory());
  }
}
