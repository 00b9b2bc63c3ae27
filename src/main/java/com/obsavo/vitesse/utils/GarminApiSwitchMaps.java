/*
 * Holds three identical lookup tables indexed by GarminApiType ordinal, each filled in the static
 * initializer when the class loads. Every table has one slot per enum constant. TRAINING maps to
 * 1, HEALTH maps to 2, and any other constant keeps the default 0. The tables are filled from
 * ordinal() at load time, so adding or reordering enum constants does not break the mapping.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.user.response.GarminApiType;

/** Ordinal lookup tables for switches over {@link GarminApiType}. */
public final class GarminApiSwitchMaps {
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType = new int[GarminApiType.values().length];
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$$;

    static {
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType[GarminApiType.TRAINING.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType[GarminApiType.HEALTH.ordinal()] = 2;
        // Each later table is allocated just before it is filled, with the same length as the
        // first.
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$ = new int[GarminApiType.values().length];
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$[GarminApiType.TRAINING.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$[GarminApiType.HEALTH.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$$ = new int[GarminApiType.values().length];
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$$[GarminApiType.TRAINING.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$user$response$GarminApiType$$[GarminApiType.HEALTH.ordinal()] = 2;
    }
}
