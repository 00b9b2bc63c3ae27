package com.obsavo.vitesse.ui.workouts;

/**
 * Member-injection entry point that fills a WorkoutsFilterListFragment's fields.
 */
public interface WorkoutsFilterListInjector {
  void inject(WorkoutsFilterListFragment fragment);
}
