/*
 * Turns stored or received strings back into enum values through one shared instance. Unit and
 * subtype parsing compare the string against each constant's name and return null when nothing
 * matches. State, stage type and sync status parsing call valueOf inside an Exceptional, which
 * catches the thrown exception and substitutes a fixed default.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;
import com.obsavo.vitesse.data.workout.WorkoutState;
import com.obsavo.vitesse.data.workout.WorkoutSyncStatus;

import com.annimon.stream.Exceptional;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutStateParser {

    public static final WorkoutStateParser instance = new WorkoutStateParser();

    private WorkoutStateParser() {
    }

    public final UnitOfMeasure parseUnitOfMeasure(String value) {

        // Intrinsics.areEqual is null-safe, so a null value returns null instead of throwing.
        // Matching is case-sensitive, so "metric" also gives null.
        return Intrinsics.areEqual(value, UnitOfMeasure.METRIC.name())? UnitOfMeasure.METRIC : Intrinsics.areEqual(value, UnitOfMeasure.IMPERIAL.name())? UnitOfMeasure.IMPERIAL:null;
    }

    // Unknown names fall back to NOT_STARTED
    public final WorkoutState parseStageState(String state) {
        // A null state also falls back, because valueOf then throws NullPointerException.
        Object stageState = Exceptional.of(new StageStateSupplier<>(state)).getOrElse(WorkoutState.NOT_STARTED);
        return (WorkoutState) stageState;
    }

    public final StageSubtype parseStageSubtype(String value)  {

        return Intrinsics.areEqual(value, StageSubtype.HIGH.name())? StageSubtype.HIGH :
                Intrinsics.areEqual(value, StageSubtype.MID.name())? StageSubtype.MID :
                    Intrinsics.areEqual(value, StageSubtype.LOW.name())? StageSubtype.LOW:null;
    }

    // Unknown names fall back to REST
    public final StageEnum parseStageEnum(String type) {

        Object stageEnum = Exceptional.of(new StageEnumSupplier<>(type)).getOrElse(StageEnum.REST);
        return (StageEnum) stageEnum;
    }

    // Unknown names fall back to NOT_FINISHED
    public final WorkoutSyncStatus parseWorkoutState(String state) {
        Object workoutState = Exceptional.of(new WorkoutStateSupplier<>(state)).getOrElse(WorkoutSyncStatus.NOT_FINISHED);
        return (WorkoutSyncStatus) workoutState;
    }
}
