/*
 * Immutable snapshot of one location fix: latitude, longitude, altitude, a long timestamp, speed
 * and horizontal accuracy. All fields are primitives, so equality and hashing need no null checks.
 * WorkoutTracker builds these from android Location objects.
 */
package com.obsavo.vitesse.data.workout;

public final class LocationPoint {
    private final double latitude;
    private final double longitude;
    private final double altitude;
    private final long time;
    private final float speed;
    private final float horizontalAccuracy;

    public final double getAltitude() {
        return this.altitude;
    }

    public final float getHorizontalAccuracy() {
        return this.horizontalAccuracy;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * The parameter order is latitude, longitude, altitude, time, speed, horizontalAccuracy.
     * Positional callers must keep this order, because adjacent parameters share a type and a
     * swapped pair would still compile.
     */
    public LocationPoint(double latitude, double longitude, double altitude, long time, float speed,
                         float horizontalAccuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.time = time;
        this.speed = speed;
        this.horizontalAccuracy = horizontalAccuracy;
    }

    @Override
    public String toString() {
        return "LocationPoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", time=" + this.time + ", speed=" + this.speed + ", horizontalAccuracy=" + this.horizontalAccuracy + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as result * 31 + fieldHash. Floats use their raw
        // bits, matching Float.compare in equals, and time uses Long.hashCode.
        return ((((Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude)) * 31
                + Double.hashCode(this.altitude)) * 31 + Long.hashCode(this.time)) * 31
                + Float.floatToIntBits(this.speed)) * 31 + Float.floatToIntBits(this.horizontalAccuracy);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationPoint) {
                LocationPoint other = (LocationPoint) o;
                if (Double.compare(this.latitude, other.latitude) == 0
                        && Double.compare(this.longitude, other.longitude) == 0
                        && Double.compare(this.altitude, other.altitude) == 0
                        && this.time == other.time
                        && Float.compare(this.speed, other.speed) == 0
                        && Float.compare(this.horizontalAccuracy, other.horizontalAccuracy) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
