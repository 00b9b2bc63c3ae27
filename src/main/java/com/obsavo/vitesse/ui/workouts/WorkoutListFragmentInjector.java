package com.obsavo.vitesse.ui.workouts;

/**
 * Member-injection entry point that fills a WorkoutListFragment's fields.
 */
public interface WorkoutListFragmentInjector {
  void inject(WorkoutListFragment fragment);
}
