package com.obsavo.vitesse.ui.workouts.summary;

/**
 * The ordinals serve as view types in WorkoutSummaryAdapter, and the count of values sets its page
 * count.
 */
public enum SummaryPageType {
    MAP,
    OVERVIEW
}
