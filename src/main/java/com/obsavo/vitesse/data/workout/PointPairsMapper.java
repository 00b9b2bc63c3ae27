/*
 * Turns a lap's distance points into pairs of each point with its successor, one pair per
 * consecutive segment.
 */
package com.obsavo.vitesse.data.workout;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PointPairsMapper extends Lambda<List<? extends Pair<? extends DistancePoint, ? extends DistancePoint>>>
        implements Function1<List<DistancePoint>, List<? extends Pair<? extends DistancePoint, ? extends DistancePoint>>> {

    public static final PointPairsMapper instance = new PointPairsMapper();

    PointPairsMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<Pair<DistancePoint, DistancePoint>> invoke(@NotNull List<DistancePoint> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // zipWithNext gives one pair fewer than there are points: three points give two pairs, and
        // zero or one point give none.
        return CollectionsKt.zipWithNext(it);
    }
}
