/*
 * Gates the activity's motion callback on the activity-recognition runtime permission. The check
 * method runs onMotionPermissionGranted at once when the permission is already held; otherwise it
 * starts a request under request code 0. The result handler routes the outcome for that code to
 * the granted or refused callback on the same activity.
 */
package com.obsavo.vitesse.ui.onboarding;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class GoogleFitPermissionsKt {
  /**
   * Single-element array shared by both the check and the request, so that both name the same
   * permission.
   */
  private static final String[] permissions = new String[]{"android.permission.ACTIVITY_RECOGNITION"};

  public static final void checkActivityRecognitionPermission(GoogleFitPermissionsActivity $this$onMotionPermissionGrantedWithPermissionCheck) {
    if (PermissionUtils.hasSelfPermissions($this$onMotionPermissionGrantedWithPermissionCheck,
        Arrays.copyOf(permissions, permissions.length))) {
      $this$onMotionPermissionGrantedWithPermissionCheck.onMotionPermissionGranted();
    } else {
      // Request code 0 must match the value tested in handleActivityRecognitionResult, or the
      // result will be ignored.
      ActivityCompat.requestPermissions($this$onMotionPermissionGrantedWithPermissionCheck, permissions, 0);
    }
  }

  public static final void handleActivityRecognitionResult(GoogleFitPermissionsActivity $this$onRequestPermissionsResult, int requestCode, int[] grantResults) {
    // Results that carry any other request code fall through without calling either callback.
    if (requestCode == 0) {
      // Counts as granted only when every entry in grantResults is a grant.
      if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
        $this$onRequestPermissionsResult.onMotionPermissionGranted();
      } else {
        $this$onRequestPermissionsResult.onMotionPermissionRefused();
      }
    }
  }
}
