/*
 * Returns the constant class-name string that EditGoalTimeViewModelKey hands out as its key.
 */
package com.obsavo.vitesse.viewmodel.settings;

public final class EditGoalTimeViewModelName {
    public static final String getViewModelName() {
        return "com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel";
    }
}
