package com.obsavo.vitesse.ui.workouts.summary;

/**
 * Hilt entry point used to inject WorkoutSummaryFragment.
 */
public interface SummaryFragmentInjector {
   void inject(WorkoutSummaryFragment fragment);
}
