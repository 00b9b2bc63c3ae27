package com.obsavo.vitesse;

/**
 * Service-scoped aggregate of the injector interfaces for services.
 */
public abstract class BaseService
        implements
        i.a.b.c.b,
        dagger.hilt.android.internal.managers.a.a_2,
        dagger.hilt.android.internal.managers.b.d,
        i.a.c.a {
}
