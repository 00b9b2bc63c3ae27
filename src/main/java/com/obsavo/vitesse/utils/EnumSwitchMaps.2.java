package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.coach.response.TrainingPlansType;
import com.obsavo.vitesse.api.user.parameter.ProviderType;
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel;

/**
 * Ordinal lookup tables used by switches over enums.
 */
public final class EnumSwitchMaps {

    /**
     * Each table maps an enum ordinal to a case number starting at 1. Any ordinal not assigned
     * below stays 0, which a switch treats as its default branch.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel = new int[TrainingPlansTypeModel.values().length];
    /**
     * A second table over the same enum, with the same numbering as the first.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType;
    public static final int[] $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second;

    /**
     * Arrays are sized from values().length, so adding an enum constant keeps indexing valid. The
     * new constant maps to 0 until it is given an entry here.
     */
    static
    {
        // Case numbers follow the listed order: BEGINNER 1 through MARATHON 5.
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.BEGINNER.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.FIVE_K.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.TEN_K.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.HALF_MARATHON.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel[TrainingPlansTypeModel.MARATHON.ordinal()] = 5;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second = new int[TrainingPlansTypeModel.values().length];
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.BEGINNER.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.FIVE_K.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.TEN_K.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.HALF_MARATHON.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$data$models$coach$TrainingPlansTypeModel$Second[TrainingPlansTypeModel.MARATHON.ordinal()] = 5;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType = new int[TrainingPlansType.values().length];
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.BEGINNER.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.FIVE_K.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.TEN_K.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.HALF_MARATHON.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$api$coach$response$TrainingPlansType[TrainingPlansType.MARATHON.ordinal()] = 5;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType = new int[ProviderType.values().length];
        // Here GARMIN is 1 and GOOGLE is 2.
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.GARMIN.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.GOOGLE.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.VITESSE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType[ProviderType.UNKNOWN.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second = new int[ProviderType.values().length];
        // The order differs from the first ProviderType table: GOOGLE is 1 and GARMIN is 2. The
        // two tables are not interchangeable.
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.GOOGLE.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.GARMIN.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.VITESSE.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$api$user$parameter$ProviderType$Second[ProviderType.UNKNOWN.ordinal()] = 4;
    }
}
