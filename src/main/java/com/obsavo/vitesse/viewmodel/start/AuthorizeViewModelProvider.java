package com.obsavo.vitesse.viewmodel.start;

import i.b.d;

/**
 * Provides the AuthorizeViewModel class name.
 */
public final class AuthorizeViewModelProvider implements k.a.a<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    public static String provideClassName() {
        String className = AuthorizeViewModelName.className();
        // The name is passed through d.d before being returned; the provider adds nothing else.
        d.d(className);
        return className;
    }
}
