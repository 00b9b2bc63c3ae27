/*
 * Guards SettingsFragment's heart-rate device scan behind the fine location permission. The scan
 * runs at once when the permission is held; otherwise a request is made and
 * onRequestPermissionsResult completes the flow.
 */
package com.obsavo.vitesse.ui.settings;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class SettingsFragmentPermissionsKt {
  private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

  public static final void scanHeartRateDevicesWithPermissionCheck(SettingsFragment fragment) {
    FragmentActivity activity = fragment.requireActivity();
    String[] permissions = LOCATION_PERMISSIONS;
    // Arrays.copyOf passes a copy of the shared static array to the varargs call.
    if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
      fragment.scanHeartRateDevices();
    } else {
      // 3 is the request code of the location permission request.
      fragment.requestPermissions(LOCATION_PERMISSIONS, 3);
    }

  }

  public static final void onRequestPermissionsResult(SettingsFragment fragment, int requestCode, int[] grantResults) {
    // Other request codes are ignored. On denial, if no rationale should be shown the settings
    // dialog opens; otherwise the denied dialog does.
    if (requestCode == 3) {
      if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
        fragment.scanHeartRateDevices();
      } else {
        String[] permissions = LOCATION_PERMISSIONS;
        if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(permissions, permissions.length))) {
          fragment.showPermissionSettingsDialog();
        } else {
          fragment.showPermissionDeniedDialog();
        }
      }
    }
  }
}
