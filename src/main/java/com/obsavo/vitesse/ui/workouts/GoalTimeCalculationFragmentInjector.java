package com.obsavo.vitesse.ui.workouts;

/**
 * Injects dependencies into GoalTimeCalculationFragment.
 */
public interface GoalTimeCalculationFragmentInjector {
    void inject(GoalTimeCalculationFragment fragment);
}
