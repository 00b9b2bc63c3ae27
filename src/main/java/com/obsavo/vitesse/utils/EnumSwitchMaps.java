/*
 * Keeps lookup tables for StageEnum, StageSubtype, EasyRunKind, UnitOfMeasure,
 * TrainingPlansTypeModel, TrainingPlansType and ProviderType. Each is an int array indexed by a
 * constant's ordinal that holds a 1-based case number, with unlisted constants left at Java's
 * default 0. Field initializers and the two static blocks run in the order written, so every table
 * is complete once the class has initialized. Tables for the same enum differ in which constants
 * they list and in the number each gets, so swapping one table for another changes which case a
 * constant selects.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.coach.response.TrainingPlansType;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;
import com.obsavo.vitesse.api.user.parameter.ProviderType;
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel;

// Ordinal lookup tables used by the enum switches of this package.
public final class EnumSwitchMaps {
    /**
     * Lists ten stage types, WARM_UP as 1 through UNKNOWN as 10, with FREE_RUN at 9.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum = new int[StageEnum.values().length];
    /**
     * Unlike the table above, this one swaps the last two numbers: UNKNOWN is 9 and FREE_RUN is
     * 10.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$;
    /**
     * These three tables are filled identically with only SLOW_RUN, FAST_RUN and MAX_RUN as 1, 2
     * and 3; every other stage, such as WALK, stays 0.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$;
    /**
     * Numbers all three subtypes: HIGH 1, MID 2, LOW 3.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype;
    /**
     * Same numbering as the first StageEnum table, FREE_RUN 9 and UNKNOWN 10.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$;
    /**
     * Numbers the kinds in reverse of their declaration order: EASY has ordinal 0 and gets 3, and
     * EASY_TEMPO has ordinal 2 and gets 1.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$EasyRunKind;
    /**
     * Lists only HIGH as 1 and LOW as 2; MID keeps 0, unlike the full subtype table above.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype$;
    /**
     * METRIC reads 1 and IMPERIAL 2.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$UnitOfMeasure;

    static {
        // Each write puts a case number at the slot given by the constant's ordinal(); if WARM_UP
        // has ordinal k, entry k becomes 1.
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.WARM_UP.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.RECOVERY_RUN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.SLOW_RUN.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.FAST_RUN.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.MAX_RUN.ordinal()] = 5;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.WALK.ordinal()] = 6;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.REST.ordinal()] = 7;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.COOL_DOWN.ordinal()] = 8;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.FREE_RUN.ordinal()] = 9;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum[StageEnum.UNKNOWN.ordinal()] = 10;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$ = new int[StageEnum.values().length];
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.WARM_UP.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.RECOVERY_RUN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.SLOW_RUN.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.FAST_RUN.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.MAX_RUN.ordinal()] = 5;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.WALK.ordinal()] = 6;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.REST.ordinal()] = 7;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.COOL_DOWN.ordinal()] = 8;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.UNKNOWN.ordinal()] = 9;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$[StageEnum.FREE_RUN.ordinal()] = 10;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$ = new int[StageEnum.values().length];
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$[StageEnum.SLOW_RUN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$[StageEnum.FAST_RUN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$[StageEnum.MAX_RUN.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$ = new int[StageEnum.values().length];
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$[StageEnum.SLOW_RUN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$[StageEnum.FAST_RUN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$[StageEnum.MAX_RUN.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$ = new int[StageEnum.values().length];
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$[StageEnum.SLOW_RUN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$[StageEnum.FAST_RUN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$[StageEnum.MAX_RUN.ordinal()] = 3;
        // Allocated with StageSubtype's own length rather than StageEnum's, because it is indexed
        // by subtype ordinals.
        $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype = new int[StageSubtype.values().length];
        $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype[StageSubtype.HIGH.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype[StageSubtype.MID.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype[StageSubtype.LOW.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$ = new int[StageEnum.values().length];
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.WARM_UP.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.RECOVERY_RUN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.SLOW_RUN.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.FAST_RUN.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.MAX_RUN.ordinal()] = 5;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.WALK.ordinal()] = 6;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.REST.ordinal()] = 7;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.COOL_DOWN.ordinal()] = 8;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.FREE_RUN.ordinal()] = 9;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageEnum$$$$$[StageEnum.UNKNOWN.ordinal()] = 10;
        $SwitchMap$com$obsavo$vitesse$utils$EasyRunKind = new int[EasyRunKind.values().length];
        $SwitchMap$com$obsavo$vitesse$utils$EasyRunKind[EasyRunKind.EASY_TEMPO.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$EasyRunKind[EasyRunKind.EASY_RELAXED.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$EasyRunKind[EasyRunKind.EASY.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype$ = new int[StageSubtype.values().length];
        $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype$[StageSubtype.HIGH.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$tags$StageSubtype$[StageSubtype.LOW.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$UnitOfMeasure = new int[UnitOfMeasure.values().length];
        $SwitchMap$com$obsavo$vitesse$utils$UnitOfMeasure[UnitOfMeasure.METRIC.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$UnitOfMeasure[UnitOfMeasure.IMPERIAL.ordinal()] = 2;
    }

    /**
     * Field initializers and static blocks run in the order written, so this array exists before
     * the second block below fills it.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel = new int[TrainingPlansTypeModel.values().length];
    /**
     * The remaining four fields are blank finals that the second block must assign exactly once.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second;

    static
    {
        // The two plan-model tables are identical, BEGINNER 1 through MARATHON 5; any plan type
        // not listed would read 0.
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.BEGINNER.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.FIVE_K.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.TEN_K.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.HALF_MARATHON.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.MARATHON.ordinal()] = 5;
        // The second model table is allocated only after the first has been filled, and it
        // receives the same five numbers.
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second = new int[TrainingPlansTypeModel.values().length];
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.BEGINNER.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.FIVE_K.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.TEN_K.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.HALF_MARATHON.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.MARATHON.ordinal()] = 5;
        // The API-side plan type uses the same 1 to 5 numbering as the model tables, so BEGINNER
        // reads 1 in all three.
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType = new int[TrainingPlansType.values().length];
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.BEGINNER.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.FIVE_K.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.TEN_K.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.HALF_MARATHON.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.MARATHON.ordinal()] = 5;
        // GARMIN 1, GOOGLE 2, VITESSE 3, UNKNOWN 4.
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType = new int[ProviderType.values().length];
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.GARMIN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.GOOGLE.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.VITESSE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.UNKNOWN.ordinal()] = 4;
        // Swaps the first two providers relative to the table above: GOOGLE is 1 and GARMIN 2,
        // while VITESSE and UNKNOWN keep 3 and 4.
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second = new int[ProviderType.values().length];
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.GOOGLE.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.GARMIN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.VITESSE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.UNKNOWN.ordinal()] = 4;
    }
}
