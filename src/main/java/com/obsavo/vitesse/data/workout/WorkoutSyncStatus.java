/*
 * Three constants with no fields or behaviour, whose ordinals follow declaration order.
 */
package com.obsavo.vitesse.data.workout;

public enum WorkoutSyncStatus {
    FINISHED,
    NOT_SENT,
    NOT_FINISHED
}
