/*
 * Declares a single inject entry point for an UnsuccessfulDataAnalyseFragment instance.
 */
package com.obsavo.vitesse.ui.workouts;

public interface UnsuccessfulDataAnalyseFragmentInjector {
    void inject(UnsuccessfulDataAnalyseFragment fragment);
}
