/*
 * Immutable value holder that pairs two integer positions with a callback receiving a LocalTime.
 * Equality, hashing and toString all come from these two fields, so two instances are equal only
 * when their position pairs are equal and their callbacks are equal by the callback's own equals.
 */
package com.obsavo.vitesse.utils;

import org.joda.time.LocalTime;

public final class UnlabeledTimerValues {
    public final kotlin.jvm.functions.Function1<LocalTime, kotlin.Unit> getCallback() {
        return this.callback;
    }

    public final kotlin.Pair<Integer, Integer> getPositions() {
        return this.positions;
    }

    public UnlabeledTimerValues(kotlin.Pair<Integer, Integer> positions, kotlin.jvm.functions.Function1<? super org.joda.time.LocalTime, kotlin.Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(positions, "positions");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.positions = positions;
        // The cast only narrows the wildcard: a function that accepts any supertype of LocalTime
        // still accepts LocalTime arguments, so calls through the stored type behave the same.
        this.callback = (kotlin.jvm.functions.Function1<LocalTime, kotlin.Unit>) callback;
    }
    private final kotlin.Pair<Integer, Integer> positions;
    private final kotlin.jvm.functions.Function1<LocalTime, kotlin.Unit> callback;
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UnlabeledTimerValues) {
                UnlabeledTimerValues unlabeledTimerValues = (UnlabeledTimerValues) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.positions, unlabeledTimerValues.positions) && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, unlabeledTimerValues.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        kotlin.Pair<Integer, Integer> positions = this.positions;
        // Combines the field hashes as 31 * hash(positions) + hash(callback); for example, hashes
        // 2 and 5 give 67.
        int hash = (positions != null ? positions.hashCode() : 0) * 31;
        kotlin.jvm.functions.Function1<LocalTime, kotlin.Unit> callback = this.callback;
        return hash + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UnlabeledTimerValues(positions=" + this.positions + ", callback=" + this.callback + ")";
    }
}
