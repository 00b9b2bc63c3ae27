package com.obsavo.vitesse;

/**
 * Entry point exposing the application-level injector.
 */
public abstract class BaseEntryPoint
        implements
        ApplicationComponent,
        dagger.hilt.android.internal.managers.b.b_2,
        dagger.hilt.android.internal.managers.g_2.a,
        i.a.c.a {
}
