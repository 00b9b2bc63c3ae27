/*
 * Combines Hilt's ActivityRetainedComponent marker with its activity-component builder and
 * retained-lifecycle entry points in one abstract type without members.
 */
package com.obsavo.vitesse;

public abstract class BaseService
        implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
