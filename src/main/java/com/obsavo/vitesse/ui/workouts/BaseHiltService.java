/*
 * Sets up Hilt injection for MotionService. onCreate triggers inject(), which takes the component
 * from a lazily created ServiceComponentManager, casts it to MotionPermissionRequest and passes
 * the service to onMotionServiceReady.
 */
package com.obsavo.vitesse.ui.workouts;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseHiltService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Keeps injection to a single run per service instance.
   */
  private boolean injected = false;

  private final Object componentLock = new Object();

  private volatile ServiceComponentManager componentManager;

  BaseHiltService() {
  }

  /**
   * @return The component managing injections to this class.
   */
  public final ServiceComponentManager getComponentManager() {
    // Double-checked locking over the volatile field yields one manager per service.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      MotionPermissionRequest injector = (MotionPermissionRequest) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless this object is a MotionService.
      injector.onMotionServiceReady((MotionService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate, so the dependencies are in place before any later lifecycle
    // code runs.
    inject();
    super.onCreate();
  }
}
