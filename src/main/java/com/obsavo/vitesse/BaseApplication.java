/*
 * Application base that builds the Dagger component lazily through Hilt's
 * ApplicationComponentManager and uses it to inject the app object at startup.
 */
package com.obsavo.vitesse;

import android.app.Application;

public abstract class BaseApplication extends Application
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * The supplier runs when the manager first needs the component, passing this application in
   * through ApplicationContextModule.
   */
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              DaggerVitesseAppComponent.Builder componentBuilder = DaggerVitesseAppComponent.builder();
              componentBuilder.applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
              return componentBuilder.build();
            }
          });

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Calling generatedComponent() here forces the component to be built before injection.
    ApplicationComponent baseApplicationComponent = (ApplicationComponent) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    // The cast fails with ClassCastException unless the running object is a VitesseApp; injection
    // is done before super.onCreate() runs.
    baseApplicationComponent.inject((VitesseApp) this);
    super.onCreate();
  }
}
