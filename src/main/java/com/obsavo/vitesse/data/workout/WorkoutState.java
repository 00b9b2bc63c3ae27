/*
 * Lists four workout states: not started, started, paused and finished.
 */
package com.obsavo.vitesse.data.workout;

public enum WorkoutState {
    FINISHED,
    PAUSED,
    STARTED,
    NOT_STARTED
}
