/*
 * Returns a constant string holding the fully qualified details view-model class name.
 */
package com.obsavo.vitesse.viewmodel.events.details;

public final class EventDetailsViewModelName {
    public static String name() {
        return "com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel";
    }
}
