package com.obsavo.vitesse.viewmodel.start;

import dagger.internal.Preconditions;

/**
 * Provides the AuthorizeViewModel class name.
 */
public final class AuthorizeViewModelProvider implements javax.inject.Provider<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    public static String provideClassName() {
        String className = AuthorizeViewModelName.className();
        // The name is passed through Preconditions.checkNotNullFromProvides before being returned;
        // the provider adds nothing else.
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }
}
