/*
 * Stand-in for Google Play services' LocationRequest (play-services-location): how often and how
 * precisely the app wants locations.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private long maxWaitTime;
    private float smallestDisplacement;

    public LocationRequest setPriority(int priority) {
        // Any int is accepted here, whereas Play services' setPriority throws
        // IllegalArgumentException for a value that is not one of the four PRIORITY_ constants.
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setMaxWaitTime(long millis) {
        this.maxWaitTime = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getMaxWaitTime() {
        return maxWaitTime;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
