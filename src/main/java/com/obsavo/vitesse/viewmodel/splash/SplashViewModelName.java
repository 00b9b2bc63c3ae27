package com.obsavo.vitesse.viewmodel.splash;

/**
 * Holds the fully qualified SplashViewModel class name.
 */
public final class SplashViewModelName {

    /**
     * Returns the full SplashViewModel class name as a String.
     *
     * @return SplashViewModel class name.
     */
    public static String className() {
        // The string must match the SplashViewModel class name exactly, since it is handed out as
        // a plain string and a rename would not update it.
        return "com.obsavo.vitesse.viewmodel.splash.SplashViewModel";
    }
}
