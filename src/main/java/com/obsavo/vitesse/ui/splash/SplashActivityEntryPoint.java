package com.obsavo.vitesse.ui.splash;

/**
 * An entry point to inject dependencies into the Splash activity.
 */
public interface SplashActivityEntryPoint {

    void injectSplashActivity(SplashActivity splashActivity);
}
