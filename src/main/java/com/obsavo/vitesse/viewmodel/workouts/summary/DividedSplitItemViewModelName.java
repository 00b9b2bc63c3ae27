/*
 * Returns the fixed DividedSplitItemViewModel class name that DividedSplitItemViewModelKey
 * returns.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary;

public final class DividedSplitItemViewModelName {
    public static String getClassName() {
        return "com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel";
    }
}
