/*
 * Holds four int tables, each indexed by an EnduranceRunType ordinal and giving a case number from
 * 1 to 4 for the four listed run types. All four are filled identically when the class
 * initializes, so reading any of them gives the same answer. Each is sized by values().length, so
 * it has a slot for every constant, and any constant not listed keeps Java's default 0.
 */
package com.obsavo.vitesse.utils;

// Ordinal lookup tables used by switches over EnduranceRunType.
public final class EnduranceSwitchMaps {
    /**
     * Built by its own initializer before the static block runs, so the block can fill it
     * directly; the other three are blank finals that the block must allocate and assign.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$TrainingType = new int[EnduranceRunType.values().length];
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$TrainingType$;
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$;
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$$;

    static {
        // Slots come from ordinal() at class initialization, so reordering the enum's constants
        // keeps the tables correct; RECOVERY_RUN reads back 1 and STRENGTH_ENDURANCE 4 whatever
        // their ordinals are.
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType[EnduranceRunType.RECOVERY_RUN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType[EnduranceRunType.BASIC_ENDURANCE.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType[EnduranceRunType.SPEED_ENDURANCE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType[EnduranceRunType.STRENGTH_ENDURANCE.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$ = new int[EnduranceRunType.values().length];
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$[EnduranceRunType.RECOVERY_RUN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$[EnduranceRunType.BASIC_ENDURANCE.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$[EnduranceRunType.SPEED_ENDURANCE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$[EnduranceRunType.STRENGTH_ENDURANCE.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$ = new int[EnduranceRunType.values().length];
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$[EnduranceRunType.RECOVERY_RUN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$[EnduranceRunType.BASIC_ENDURANCE.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$[EnduranceRunType.SPEED_ENDURANCE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$[EnduranceRunType.STRENGTH_ENDURANCE.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$$ = new int[EnduranceRunType.values().length];
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$$[EnduranceRunType.RECOVERY_RUN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$$[EnduranceRunType.BASIC_ENDURANCE.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$$[EnduranceRunType.SPEED_ENDURANCE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$utils$TrainingType$$$[EnduranceRunType.STRENGTH_ENDURANCE.ordinal()] = 4;
    }
}
