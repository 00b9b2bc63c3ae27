/*
 * Compares two splits with Kotlin's null-aware equality as a two-argument function;
 * WorkoutSplitViewModel hands the shared INSTANCE to combineLiveData to decide whether an item's
 * split is the selected one.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary;

import com.obsavo.vitesse.data.workout.WorkoutSplit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SplitEqualityComparator extends Lambda implements Function2 {

    SplitEqualityComparator() {
        super(2);
    }

    public final boolean areEqual(WorkoutSplit first, WorkoutSplit second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final SplitEqualityComparator INSTANCE = new SplitEqualityComparator();

    @Override
    public Object invoke(Object o, Object o1) {
        return areEqual((WorkoutSplit) o, (WorkoutSplit) o1);
    }
}
