/*
 * Gives each WeekDay constant a fixed number, Monday 1 through Sunday 7, looked up by the
 * constant's ordinal. A switch on that number therefore stays correct if the enum's order changes.
 */
package com.obsavo.vitesse.ui.coach;

import com.obsavo.vitesse.viewmodel.coach.WeekDay;

// Maps each weekday's ordinal to its switch case number
public final class WeekdaySwitchMap {
    /**
     * Sized to the enum's constant count. Any constant not listed below keeps the value 0.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2 = new int[WeekDay.values().length];

    static {
        $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2[WeekDay.MONDAY.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2[WeekDay.TUESDAY.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2[WeekDay.WEDNESDAY.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2[WeekDay.THURSDAY.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2[WeekDay.FRIDAY.ordinal()] = 5;
        $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2[WeekDay.SATURDAY.ordinal()] = 6;
        $SwitchMap$com$obsavo$vitesse$viewmodel$coach$p_2[WeekDay.SUNDAY.ordinal()] = 7;
    }
}
