/*
 * Joins ApplicationComponent with Hilt's builder entry points for activity-retained and service
 * components in one abstract type without members.
 */
package com.obsavo.vitesse;

public abstract class BaseEntryPoint
        implements
        ApplicationComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
