/*
 * Reads the distance points of one lap tracker, and is used as a sequence map step ahead of
 * PointPairsMapper.
 */
package com.obsavo.vitesse.data.workout;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PointsSelector extends Lambda<List<DistancePoint>> implements Function1<WorkoutTracker, List<DistancePoint>> {

    /**
     * It is stateless, so this one shared instance serves every lap.
     */
    public static final PointsSelector instance = new PointsSelector();

    PointsSelector() {
        super(1);
    }

    @Override
    public final List<DistancePoint> invoke(@NotNull WorkoutTracker it) {

        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDistancePoints();
    }
}
