/*
 * Share card layouts; their ordinals double as ShareWorkoutAdapter view types and positions.
 */
package com.obsavo.vitesse.ui.workouts.summary;

public enum ShareLayoutType {
    ROUTE_MAP,
    DEFAULT,
    WITH_IMAGE
}
