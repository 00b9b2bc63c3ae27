/*
 * Immutable value describing one split: its duration, distance, speed, unit of measure, screen
 * percentage, elevation and an optional heart rate. Equality and hashing cover all seven fields,
 * so two splits match only when every field matches.
 */
package com.obsavo.vitesse.data.workout;

import com.obsavo.vitesse.utils.UnitOfMeasure;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Duration;
import org.joda.time.base.AbstractDuration;

public final class DividedSplit {
    private final Duration time;
    private final double distance;
    private final double speed;
    private final UnitOfMeasure measuringSystem;
    private final float screenPercentage;
    private final double elevation;
    /**
     * Boxed so a split can carry no heart rate; equals, hashCode and toString all handle null
     * here.
     */
    private final Integer heartRateValue;

    public DividedSplit(Duration time, double distance, double speed, UnitOfMeasure measuringSystem,
                        float screenPercentage, double elevation, Integer heartRateValue) {
        this.time = time;
        this.distance = distance;
        this.speed = speed;
        this.measuringSystem = measuringSystem;
        this.screenPercentage = screenPercentage;
        this.elevation = elevation;
        this.heartRateValue = heartRateValue;
    }

    public final double getDistance() {
        return distance;
    }

    public final double getElevation() {
        return elevation;
    }

    public final Integer getHeartRateValue() {
        return heartRateValue;
    }

    public final UnitOfMeasure getMeasuringSystem() {
        return measuringSystem;
    }

    public final float getScreenPercentage() {
        return screenPercentage;
    }

    public final double getSpeed() {
        return speed;
    }

    public final Duration getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DividedSplit) {
                DividedSplit other = (DividedSplit) o;
                // The floating fields use Double.compare and Float.compare rather than ==, so NaN
                // matches NaN and 0.0 differs from -0.0, consistent with the bit-based hashes
                // below. The three object fields may be null, and Intrinsics.areEqual treats two
                // nulls as equal.
                if (Intrinsics.areEqual(this.time, other.time)
                        && Double.compare(this.distance, other.distance) == 0
                        && Double.compare(this.speed, other.speed) == 0
                        && Intrinsics.areEqual(this.measuringSystem, other.measuringSystem)
                        && Float.compare(this.screenPercentage, other.screenPercentage) == 0
                        && Double.compare(this.elevation, other.elevation) == 0
                        && Intrinsics.areEqual(this.heartRateValue, other.heartRateValue)) {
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
        AbstractDuration time = this.time;
        // Fields are folded in declaration order as result * 31 + fieldHash, with null adding 0.
        // For example, with a null time the chain starts from 0 * 31 + Double.hashCode(distance).
        // Changing which fields equals compares without changing this fold would break the rule
        // that equal splits share a hash.
        int result = (((time != null ? time.hashCode() : 0) * 31 + Double.hashCode(this.distance)) * 31
                + Double.hashCode(this.speed)) * 31;
        UnitOfMeasure measuringSystem = this.measuringSystem;
        result = (((result + (measuringSystem != null ? measuringSystem.hashCode() : 0)) * 31
                + Float.floatToIntBits(this.screenPercentage)) * 31 + Double.hashCode(this.elevation)) * 31;
        Integer heartRateValue = this.heartRateValue;
        return result + (heartRateValue != null ? heartRateValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DividedSplit(time=" + this.time + ", distance=" + this.distance + ", speed=" + this.speed + ", measuringSystem=" + this.measuringSystem + ", screenPercentage=" + this.screenPercentage + ", elevation=" + this.elevation + ", heartRateValue=" + this.heartRateValue + ")";
    }
}
