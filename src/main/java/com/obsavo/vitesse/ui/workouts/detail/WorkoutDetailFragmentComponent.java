/*
 * Injection entry point that fills in a WorkoutDetailFragment's dependencies.
 */
package com.obsavo.vitesse.ui.workouts.detail;

public interface WorkoutDetailFragmentComponent {
  void injectFragment(WorkoutDetailFragment fragment);
}
