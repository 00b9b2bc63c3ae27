/*
 * Base activity that injects WhatsNewScreenActivity's fields as soon as a context is available.
 * The constructor registers a listener that calls inject(). inject() takes the component from a
 * lazily built ActivityComponentManager and hands this instance to WhatsNewScreenComponent.inject.
 * A flag limits injection to one run, and view models are requested through an injection-aware
 * factory.
 */
package com.obsavo.vitesse.ui.newfeature;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltWhatsNewActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stops a second context-available notification from injecting the fields again.
   */
  private boolean injected = false;

  HiltWhatsNewActivity() {
    // Registered in the constructor so the listener exists before the activity's context is set up
    // and the callback fires.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Rechecked under componentLock so that concurrent callers create only one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Injects the activity's fields once, when a context becomes available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the manager's component implements
      // WhatsNewScreenComponent.
      WhatsNewScreenComponent component = (WhatsNewScreenComponent) generatedComponent();
      // Requires the concrete subclass to be WhatsNewScreenActivity.
      component.inject((WhatsNewScreenActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory as the delegate, so that injected view models can be created for
    // this activity.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
