/*
 * Immutable value pairing an integer heart rate reading with the DateTime it was taken, compared
 * and hashed by both fields.
 */
package com.obsavo.vitesse.data.workout;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class HeartRatePoint {
    private final int value;
    private final DateTime time;

    public HeartRatePoint(int value, DateTime time) {
        this.value = value;
        this.time = time;
    }

    public final DateTime getTime() {
        return time;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HeartRatePoint) {
                HeartRatePoint other = (HeartRatePoint) o;
                if (this.value == other.value && Intrinsics.areEqual(this.time, other.time)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is value * 31 plus the time's hash, or plus 0 for a null time; for example,
        // value 120 with a null time gives 3720.
        int result = this.value * 31;
        AbstractInstant time = this.time;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HeartRatePoint(value=" + this.value + ", time=" + this.time + ")";
    }
}
