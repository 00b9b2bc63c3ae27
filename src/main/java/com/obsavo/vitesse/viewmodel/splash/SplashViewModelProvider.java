package com.obsavo.vitesse.viewmodel.splash;

/**
 * Provides the SplashViewModel class name.
 */
public final class SplashViewModelProvider implements javax.inject.Provider<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    /**
     * Static so the same name can be obtained without an instance; get delegates here.
     */
    public static String provideClassName() {
        String className = SplashViewModelName.className();
        // The result passes through Preconditions.checkNotNullFromProvides before being returned;
        // a provider hands out the value as is.
        dagger.internal.Preconditions.checkNotNullFromProvides(className);
        return className;
    }
}
