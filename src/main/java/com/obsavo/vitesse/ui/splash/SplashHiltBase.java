/*
 * Connects SplashActivity to Hilt. The constructor registers a listener that runs injectOnce once
 * the activity's context becomes available. injectOnce takes the component from a lazily created
 * ActivityComponentManager, casts it to SplashActivityEntryPoint and injects the activity a single
 * time. The default ViewModel factory is taken from Hilt's activity factory.
 */
package com.obsavo.vitesse.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashHiltBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering the listener here
   * puts it in place before the activity is created.
   */
  SplashHiltBase() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Built at most once under componentLock; the volatile field lets later calls skip the lock.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Creates an instance of the ComponentManager holding the component for this activity.
   * Subclasses can override this if they need to customize the way the ComponentManager is
   * initialized.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    // The flag is set before the component is fetched, so a second call returns immediately. If
    // fetching or injecting throws, injection is not retried.
    if (!injected) {
      injected = true;
      SplashActivityEntryPoint entryPoint = (SplashActivityEntryPoint) generatedComponent();
      UnsafeCasts.unsafeCast(this);

      entryPoint.injectSplashActivity((SplashActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
