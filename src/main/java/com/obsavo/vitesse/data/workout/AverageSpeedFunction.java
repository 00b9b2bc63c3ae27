/*
 * Combines a total distance and a millisecond duration into one float speed, dividing the distance
 * by the duration passed through millisToSeconds; it serves as a zip combiner.
 */
package com.obsavo.vitesse.data.workout;

import com.obsavo.vitesse.utils.AppExtensionsKt;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class AverageSpeedFunction<T1, T2, R> implements BiFunction<Double, Long, Float> {

    public static final AverageSpeedFunction instance = new AverageSpeedFunction<>();

    @Override
    @NotNull
    public final Float apply(@NotNull Double distance, @NotNull Long duration) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(duration, "duration");
        // A zero duration returns -1 instead of dividing by zero.
        if (duration.longValue() == 0L) {
            return -1.0f;
        }
        return (float) (distance.doubleValue() / AppExtensionsKt.millisToSeconds(duration.longValue()));
    }
}
