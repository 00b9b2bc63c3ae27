/*
 * Returns a constant string holding the fully qualified event registration view-model class name.
 */
package com.obsavo.vitesse.viewmodel.events.details;

public final class EventRegistrationViewModelName {
    public static String name() {
        return "com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel";
    }
}
