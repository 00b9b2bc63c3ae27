/*
 * Joins the app's MotionPermissionRequest with Hilt's ServiceComponent marker in one memberless
 * abstract type.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.ui.workouts.MotionPermissionRequest;

public abstract class BaseWorkoutsView
        implements MotionPermissionRequest, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
