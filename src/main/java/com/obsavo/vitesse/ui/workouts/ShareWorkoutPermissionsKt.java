/*
 * Guards saving a workout image behind the storage write permission for ShareWorkoutFragment. If
 * the permission is already held, saveImageWithPermissionCheck saves at once. Otherwise it stores
 * a pending request in a static field and asks the system under request code 4. The fragment must
 * pass the result to onStoragePermissionResult. On a full grant that method runs the pending save,
 * and on a denial with no rationale to show it displays the declined-storage info. It clears the
 * pending request in both cases. Only one request is held at a time, and a new check replaces an
 * earlier one.
 */
package com.obsavo.vitesse.ui.workouts;

import android.view.View;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class ShareWorkoutPermissionsKt {
    private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Static, so it is shared by all fragments; it is set only when a request is sent and cleared
     * by any result carrying code 4.
     */
    private static permissions.dispatcher.GrantableRequest pendingPermissionRequest;

    public static final void saveImageWithPermissionCheck(ShareWorkoutFragment $this$saveImageWithPermissionCheck, View view) {
        Intrinsics.checkNotNullParameter($this$saveImageWithPermissionCheck, "$this$saveImageWithPermissionCheck");
        Intrinsics.checkNotNullParameter(view, "view");
        String[] requiredPermissions = storagePermissions;
        // Passes a copy of the permission array to the varargs check.
        if (PermissionUtils.hasSelfPermissions($this$saveImageWithPermissionCheck.requireActivity(), Arrays.copyOf(requiredPermissions, requiredPermissions.length))) {
            $this$saveImageWithPermissionCheck.saveImageToGallery(view);
        } else {
            pendingPermissionRequest = new ShareWorkoutSaveImageRequest($this$saveImageWithPermissionCheck, view);
            // The answer arrives later on the fragment, and nothing is saved until
            // onStoragePermissionResult grants the stored request.
            $this$saveImageWithPermissionCheck.requestPermissions(storagePermissions, 4);
        }

    }

    public static final void onStoragePermissionResult(ShareWorkoutFragment $this$onStoragePermissionResult, int requestCode, int[] grantResults) {
        Intrinsics.checkNotNullParameter($this$onStoragePermissionResult, "$this$onRequestPermissionsResult");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Other request codes are ignored and leave any pending request in place.
        switch (requestCode) {
            case 4:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    permissions.dispatcher.GrantableRequest request = pendingPermissionRequest;
                    // Null when no check has stored a request since the last code-4 result cleared
                    // it.
                    if (request != null) {
                        request.grant();
                    }
                } else {
                    String[] requiredPermissions = storagePermissions;
                    // No rationale to show after a denial leads to the declined-storage info;
                    // otherwise nothing more happens here.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale($this$onStoragePermissionResult, Arrays.copyOf(requiredPermissions, requiredPermissions.length))) {
                        $this$onStoragePermissionResult.showDeclinedStorageInfo();
                    }
                }

                // Cleared after both outcomes, so a later result cannot replay an old save.
                pendingPermissionRequest = null;
                break;
            default:
        }
    }
}
