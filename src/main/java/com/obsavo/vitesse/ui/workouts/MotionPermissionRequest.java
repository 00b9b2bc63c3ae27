/*
 * Single-method callback that hands a MotionService instance to the implementer.
 */
package com.obsavo.vitesse.ui.workouts;

public interface MotionPermissionRequest {

  void onMotionServiceReady(MotionService movementMonitorService);
}
