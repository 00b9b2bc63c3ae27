package com.obsavo.vitesse;

/**
 * Aggregate for widget-scoped injection.
 */
public abstract class BaseWidget implements i.a.b.c.f_2, i.a.b.d.d.c.b, i.a.c.a {
}
