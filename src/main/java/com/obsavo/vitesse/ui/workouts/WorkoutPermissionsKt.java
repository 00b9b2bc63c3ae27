/*
 * Runtime-permission helpers for PermissionsActivity: one requests fine location, one requests
 * activity recognition, and a result handler routes the answer back to the activity. Each request
 * first checks whether the permission is already held and, if so, calls the activity's granted
 * callback without prompting; otherwise it asks the system with request code 1 or 2. The activity
 * must forward its results to onRequestPermissionsResult with those codes for the flow to finish.
 */
package com.obsavo.vitesse.ui.workouts;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class WorkoutPermissionsKt {

  private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

  private static final String[] ACTIVITY_RECOGNITION_PERMISSIONS = new String[]{"android.permission.ACTIVITY_RECOGNITION"};

  public static final void requestLocationPermission(final PermissionsActivity $this$markLocationPermissionAsGrantedWithPermissionCheck) {
    String[] requiredPermissions = WorkoutPermissionsKt.LOCATION_PERMISSIONS;
    // The check receives a copy rather than the shared static array.
    if (PermissionUtils.hasSelfPermissions($this$markLocationPermissionAsGrantedWithPermissionCheck, Arrays.copyOf(requiredPermissions, requiredPermissions.length))) {
      $this$markLocationPermissionAsGrantedWithPermissionCheck.setLocationGranted();
    } else {
      // The reply arrives later in onRequestPermissionsResult under request code 1.
      ActivityCompat.requestPermissions($this$markLocationPermissionAsGrantedWithPermissionCheck, WorkoutPermissionsKt.LOCATION_PERMISSIONS, 1);
    }
  }

  public static final void requestMotionPermission(final PermissionsActivity $this$markMotionPermissionAsGrantedWithPermissionCheck) {
    String[] requiredPermissions = WorkoutPermissionsKt.ACTIVITY_RECOGNITION_PERMISSIONS;
    if (PermissionUtils.hasSelfPermissions($this$markMotionPermissionAsGrantedWithPermissionCheck, Arrays.copyOf(requiredPermissions, requiredPermissions.length))) {
      $this$markMotionPermissionAsGrantedWithPermissionCheck.setActivityRecognitionGranted();
    } else {
      // The reply arrives later in onRequestPermissionsResult under request code 2.
      ActivityCompat.requestPermissions($this$markMotionPermissionAsGrantedWithPermissionCheck, WorkoutPermissionsKt.ACTIVITY_RECOGNITION_PERMISSIONS, 2);
    }
  }

  // Request code 1 is location, 2 is activity recognition; without a rationale to show, the user chose "never ask again".
  public static final void onRequestPermissionsResult(final PermissionsActivity $this$onRequestPermissionsResult, int requestCode, int[] grantResults) {
    // Any other request code matches no case and is ignored.
    switch (requestCode) {
      case 1:
        // Succeeds only when every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
          $this$onRequestPermissionsResult.setLocationGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale($this$onRequestPermissionsResult, Arrays.copyOf(WorkoutPermissionsKt.LOCATION_PERMISSIONS, WorkoutPermissionsKt.LOCATION_PERMISSIONS.length))) {
          // Denied while a rationale can still be shown, so asking again remains possible.
          $this$onRequestPermissionsResult.setLocationDenied();
        } else {
          // Permanently denied location continues the flow, whereas the activity-recognition
          // branch below calls onSkip instead.
          $this$onRequestPermissionsResult.onContinue();
        }
        // Without this break the location result would fall into the activity-recognition case and
        // be handled twice.
        break;
      case 2:
        if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
          $this$onRequestPermissionsResult.setActivityRecognitionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale($this$onRequestPermissionsResult, Arrays.copyOf(WorkoutPermissionsKt.ACTIVITY_RECOGNITION_PERMISSIONS, WorkoutPermissionsKt.ACTIVITY_RECOGNITION_PERMISSIONS.length))) {
          $this$onRequestPermissionsResult.setActivityRecognitionDenied();
        } else {
          // Permanently denied activity recognition ends in onSkip rather than onContinue.
          $this$onRequestPermissionsResult.onSkip();
        }
    }
  }
}
