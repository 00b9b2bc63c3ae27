package com.obsavo.vitesse.ui.workouts;

/**
 * Injects dependencies into DataAnalyseFragment.
 */
public interface DataAnalyseFragmentInjector {
    void inject(DataAnalyseFragment fragment);
}
