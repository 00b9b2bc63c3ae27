/*
 * Immutable value describing a finished run for Google Fit: start and end in epoch milliseconds,
 * distance as a float, and a display name. Equality and hashing cover all four fields.
 */
package com.obsavo.vitesse.data.googlefit;

import java.util.Objects;

public final class RunningSession {

    private final long startMillis;
    private final long endMillis;
    private final float distance;
    private final String name;

    public RunningSession(long startMillis, long endMillis, float distance, String name) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.distance = distance;
        this.name = name;
    }

    public final float getDistance() {
        return distance;
    }

    public final long getEndMillis() {
        return endMillis;
    }

    public final String getName() {
        return name;
    }

    public final long getStartMillis() {
        return startMillis;
    }

    @Override
    public boolean equals(Object o) {
        // Distance is compared with Float.compare, so two NaN distances count as equal while 0.0
        // and -0.0 do not. This matches the floatToIntBits used by hashCode.
        if (this != o) {
            if (o instanceof RunningSession) {
                RunningSession other = (RunningSession) o;
                if (startMillis == other.startMillis && endMillis == other.endMillis
                        && Float.compare(distance, other.distance) == 0 && Objects.equals(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the four fields in declaration order; a null name
        // contributes 0.
        int result = ((Long.hashCode(startMillis) * 31 + Long.hashCode(endMillis)) * 31 + Float.floatToIntBits(distance)) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RunningSession(startMillis=" + startMillis + ", endMillis=" + endMillis + ", distance=" + distance + ", name=" + name + ")";
    }
}
