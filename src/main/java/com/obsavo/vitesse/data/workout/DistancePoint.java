/*
 * Immutable value pairing a distance in meters with the DateTime it was recorded at, with value
 * equality over both fields.
 */
package com.obsavo.vitesse.data.workout;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class DistancePoint {
    private final double meters;
    private final DateTime time;

    public DistancePoint(double meters, DateTime time) {
        this.meters = meters;
        this.time = time;
    }

    public final DateTime getTime() {
        return this.time;
    }

    @Override
    public String toString() {
        return "Point(meters=" + this.meters + ", time=" + this.time + ")";
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.meters) * 31;
        AbstractInstant time = this.time;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DistancePoint) {
                DistancePoint other = (DistancePoint) o;
                // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
                // Double.hashCode. Intrinsics.areEqual compares the times null-safely, so two
                // points with null times and equal meters are equal.
                if (Double.compare(this.meters, other.meters) == 0 && Intrinsics.areEqual(this.time, other.time)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * @return the meters at this point in time
     */
    public final double getMeters() {
        return meters;
    }
}
