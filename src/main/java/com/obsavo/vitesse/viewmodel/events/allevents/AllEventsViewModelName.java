/*
 * Returns a constant string holding a fully qualified view-model class name.
 */
package com.obsavo.vitesse.viewmodel.events.allevents;

public final class AllEventsViewModelName {
    public static String name() {
        return "com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel";
    }
}
