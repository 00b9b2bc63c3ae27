package com.obsavo.vitesse;

/**
 * Aggregate for view-group-scoped injection.
 */
public abstract class BaseViewGroup
    implements
    i.a.b.c.g_2,
    i.a.c.a {
}
