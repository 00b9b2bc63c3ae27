package com.obsavo.vitesse.utils;

/**
 * One-dimensional Kalman filter over latitude and longitude with one shared scalar variance; a
 * negative variance means no observation has arrived yet.
 */
public final class LocationKalmanFilter {
    private final float minAccuracy;
    private double latitude;
    private double longitude;
    private float variance = -1;
    private int sampleCount;
    private long timestamp;

    public LocationKalmanFilter(float minAccuracy) {
        // The argument is ignored here, so the accuracy floor is always 1.
        this.minAccuracy = 1;
    }

    public final float getAccuracy() {
        // Before the first update the variance is -1, so this returns NaN.
        return (float) Math.sqrt(variance);
    }

    public final int getSampleCount() {
        return sampleCount;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    /**
     * Updates internal state to added location observation.
     *
     * @param lat          Location latitude in degrees.
     * @param lng          Location longitude in degrees.
     * @param accuracy     Estimate of location accuracy in meters.
     * @param timeStamp    Timestamp of location observation in milliseconds.
     * @param qMetersPerSecond Constant indicating inherent location noise.
     */
    public final void update(
            double lat, double lng, float accuracy, long timeStamp, float qMetersPerSecond) {
        // Accuracy below the floor is raised to it, so the gain below never divides by zero.
        float _accuracy = accuracy < minAccuracy ? minAccuracy : accuracy;
        if (variance < 0) {
            // Initialize variance and latitude/longitude.
            timestamp = timeStamp;
            latitude = lat;
            longitude = lng;
            variance = _accuracy * _accuracy;
        } else {
            // Update variance and estimate.
            long timeIncMillis = timeStamp - timestamp;
            // Out-of-order or equal timestamps add no process noise and leave the stored time
            // unchanged.
            if (timeIncMillis > 0) {
                // The variance grows with the time passed since the previous observation.
                variance += (float) (timeIncMillis * qMetersPerSecond * qMetersPerSecond) / 1000;
                timestamp = timeStamp;
            }
            // Kalman gain matrix K = Covar * Inv(Covar + R)
            // In this case covar and covar + R are numbers because the only thing that propagates
            // is the noise from GPS or the process.
            float k = variance / (variance + (float) Math.pow(_accuracy, 2));
            // Correct the latitude and longitude by our trustworthy coefficient
            latitude += k * (lat - latitude);
            longitude += k * (lng - longitude);
            // Update covariance = Covar * (I - K).
            // I - K and Covar are numbers, so this is represented as multiplication.
            variance *= (1 - k);
        }
    }

    public final void setSampleCount(int i) {
        sampleCount = i;
    }
}
