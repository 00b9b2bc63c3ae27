/*
 * Single-method callback interface that is passed a PermissionsActivity instance.
 */
package com.obsavo.vitesse.ui.workouts;

public interface PermissionsActivityRequest {

  void onPermissionRationale(PermissionsActivity activity);
}
