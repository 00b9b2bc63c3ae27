package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;
import com.obsavo.vitesse.data.workout.StageState;
import com.obsavo.vitesse.data.workout.WorkoutState;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutStateParser {

    public static final WorkoutStateParser instance = new WorkoutStateParser();

    private WorkoutStateParser() {
    }

    /**
     * Exact, case-sensitive match on the constant name; anything else, including null, gives null.
     */
    public final UnitOfMeasure parseUnitOfMeasure(String value) {

        return Intrinsics.areEqual(value, UnitOfMeasure.METRIC.name())? UnitOfMeasure.METRIC : Intrinsics.areEqual(value, UnitOfMeasure.IMPERIAL.name())? UnitOfMeasure.IMPERIAL:null;
    }

    // Unknown names fall back to NOT_STARTED
    public final StageState parseStageState(String state) {
        // Uses the supplier's valueOf, so an unknown or null name yields the default instead of
        // propagating the exception.
        Object stageState = h.b.a.a.b(new StageStateSupplier<>(state)).a(StageState.NOT_STARTED);
        return (StageState) stageState;
    }

    /**
     * Returns null, not a default, for unrecognised or null input.
     */
    public final StageSubtype parseStageSubtype(String value)  {

        return Intrinsics.areEqual(value, StageSubtype.HIGH.name())? StageSubtype.HIGH :
                Intrinsics.areEqual(value, StageSubtype.MID.name())? StageSubtype.MID :
                    Intrinsics.areEqual(value, StageSubtype.LOW.name())? StageSubtype.LOW:null;
    }

    // Unknown names fall back to REST
    public final StageEnum parseStageEnum(String type) {

        // REST is the fallback, so an unknown stage type is treated as a rest stage.
        Object stageEnum = h.b.a.a.b(new StageEnumSupplier<>(type)).a(StageEnum.REST);
        return (StageEnum) stageEnum;
    }

    // Unknown names fall back to NOT_FINISHED
    public final WorkoutState parseWorkoutState(String state) {
        Object workoutState = h.b.a.a.b(new WorkoutStateSupplier<>(state)).a(WorkoutState.NOT_FINISHED);
        return (WorkoutState) workoutState;
    }
}
