package com.obsavo.vitesse.viewmodel.splash;

/**
 * Provides the SplashViewModel class name.
 */
public final class SplashViewModelProvider implements k.a.a<String> {

    @Override
    public String get() {
        return provideClassName();
    }

    /**
     * Static so the same name can be obtained without an instance; get delegates here.
     */
    public static String provideClassName() {
        String className = SplashViewModelName.className();
        // The result passes through i.b.d.d before being returned; a provider hands out the value
        // as is.
        i.b.d.d(className);
        return className;
    }
}
