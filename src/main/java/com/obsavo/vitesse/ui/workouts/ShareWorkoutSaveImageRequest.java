package com.obsavo.vitesse.ui.workouts;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * A deferred gallery save that runs once the storage permission has been granted.
 */
final class ShareWorkoutSaveImageRequest implements permissions.dispatcher.a {
    /**
     * A weak reference, so the waiting request does not keep a destroyed fragment alive.
     */
    private final WeakReference<ShareWorkoutFragment> weakTarget;
    private final View view;

    public ShareWorkoutSaveImageRequest(ShareWorkoutFragment target, View view) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void a() {
        // If the fragment has already been collected, the save is dropped without a sound.
        ShareWorkoutFragment fragment = this.weakTarget.get();
        if (fragment == null) {
            return;
        }

        Intrinsics.checkNotNullExpressionValue(fragment, "weakTarget.get() ?: return");
        fragment.saveImageToGallery(this.view);
    }
}
