/*
 * Lists three destinations: workout summary, workout sharing and history.
 */
package com.obsavo.vitesse.data.workout;

public enum WorkoutDestination {
    WORKOUT_SUMMARY,
    SHARE_WORKOUT,
    HISTORY
}
