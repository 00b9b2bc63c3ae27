/*
 * Remembers a pending image save for ShareWorkoutFragment while the storage permission is being
 * requested. It holds the fragment only weakly, so it does not keep a discarded fragment alive,
 * and grant and proceed do nothing once the fragment is gone. grant saves the stored view to the
 * gallery. proceed asks again under request code 4, the code ShareWorkoutPermissionsKt handles.
 */
package com.obsavo.vitesse.ui.workouts;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

final class ShareWorkoutSaveImageRequest implements permissions.dispatcher.GrantableRequest {
    private final WeakReference<ShareWorkoutFragment> weakTarget;
    /**
     * Held strongly, unlike the fragment, so the view stays reachable for as long as this request
     * is.
     */
    private final View view;

    public ShareWorkoutSaveImageRequest(ShareWorkoutFragment target, View view) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.weakTarget = new WeakReference<>(target);
    }

    /**
     * Asks for the storage permission again, under the same request code.
     */
    @Override
    public void proceed() {
        ShareWorkoutFragment fragment = this.weakTarget.get();
        if (fragment != null) {
            fragment.requestPermissions(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, 4);
        }
    }

    /**
     * A declined request has nothing to undo.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
        ShareWorkoutFragment fragment = this.weakTarget.get();
        if (fragment == null) {
            return;
        }

        Intrinsics.checkNotNullExpressionValue(fragment, "weakTarget.get() ?: return");
        fragment.saveImageToGallery(this.view);
    }
}
