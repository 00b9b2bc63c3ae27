/*
 * Lets switch statements on Orientation branch on fixed case numbers that do not depend on the
 * order in which the enum declares its constants.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.utils.Orientation;

// Maps Orientation ordinals to switch case indexes.
public final class OrientationSwitchMap {
    /**
     * Sized to cover every Orientation constant; any constant not assigned below stays 0, unlike
     * the values 1 to 3 given here.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$Orientation = new int[Orientation.values().length];

    static {
        $SwitchMap$com$obsavo$vitesse$utils$Orientation[Orientation.PORTRAIT.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$Orientation[Orientation.LEFT.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$Orientation[Orientation.RIGHT.ordinal()] = 3;
    }
}
