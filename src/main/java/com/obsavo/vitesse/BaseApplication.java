package com.obsavo.vitesse;

import android.app.Application;

public abstract class BaseApplication extends Application
    implements i.a.c.b {

  /**
   * The app component is built lazily by the component manager on first request, not at field
   * initialization.
   */
  private final dagger.hilt.android.internal.managers.d componentManager =
      new dagger.hilt.android.internal.managers.d(
          new dagger.hilt.android.internal.managers.e_2() {
            @Override
            public Object get() {
              DaggerVitesseAppComponent.Builder componentBuilder = DaggerVitesseAppComponent.builder();
              // Gives the component access to this Application as its context.
              componentBuilder.applicationContextModule(new i.a.b.d.e.a(BaseApplication.this));
              return componentBuilder.build();
            }
          });

  public final dagger.hilt.android.internal.managers.d getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public void onCreate() {
    // Calling c() here forces the component to be built before injection.
    ApplicationComponent baseApplicationComponent = (ApplicationComponent) c();
    i.a.c.d.a(this);
    // Fields are injected before super.onCreate so they are ready for any code that runs during
    // it.
    baseApplicationComponent.inject((VitesseApp) this);
    super.onCreate();
  }
}
