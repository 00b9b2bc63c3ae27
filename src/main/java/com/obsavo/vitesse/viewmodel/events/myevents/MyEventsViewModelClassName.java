/*
 * Supplies the fixed, fully qualified view model class name that MyEventsViewModelKeyProvider
 * returns as its string key.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

public final class MyEventsViewModelClassName {
    public static String getClassName() {
        return "com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel";
    }
}
