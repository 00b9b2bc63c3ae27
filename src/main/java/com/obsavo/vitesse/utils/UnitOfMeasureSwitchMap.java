package com.obsavo.vitesse.utils;

/**
 * Lookup from UnitOfMeasure ordinal to case number: METRIC gives 1, IMPERIAL 2; any other constant
 * maps to 0.
 */
public final class UnitOfMeasureSwitchMap {
    // Maps each UnitOfMeasure ordinal to its switch case index
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$UnitOfMeasure = new int[UnitOfMeasure.values().length];

    static {
        $SwitchMap$com$obsavo$vitesse$utils$UnitOfMeasure[UnitOfMeasure.METRIC.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$UnitOfMeasure[UnitOfMeasure.IMPERIAL.ordinal()] = 2;
    }
}
