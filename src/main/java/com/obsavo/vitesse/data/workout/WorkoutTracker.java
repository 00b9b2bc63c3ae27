/*
 * Collects one workout's recorded data: a start time, an end time set by stop or setEndTime, and
 * three growing lists of heart rate, distance and location points. Points are appended in call
 * order and never removed here. The getters return the lists themselves, so callers see later
 * additions and can change the tracker's state.
 */
package com.obsavo.vitesse.data.workout;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.DateTime;

public final class WorkoutTracker {
    private DateTime endTime;
    private final DateTime startTime;
    private final List<HeartRatePoint> heartRatePoints;
    private final List<DistancePoint> distancePoints;
    private final List<LocationPoint> locationPoints;

    public final DateTime stop() {
        // Assigns and returns the same timestamp; endTime stays null until this method or
        // setEndTime is called.
        return this.endTime = DateTime.now();
    }

    public final List<LocationPoint> addLocations(List<? extends Location> locationsList) {
        // Converts each android Location to a LocationPoint, appends them all, and returns only
        // the points from this call. The initial capacity is the input list's size.
        ArrayList<LocationPoint> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locationsList, 10));

        for (Location location : locationsList) {
            points.add(new LocationPoint(location.getLatitude(), location.getLongitude(), location.getAltitude(),
                    location.getTime(), location.getSpeed(), location.getAccuracy()));
        }

        this.locationPoints.addAll(points);
        return points;
    }

    public final HeartRatePoint addHeartRatePoint(int value) {
        DateTime time = DateTime.now();
        HeartRatePoint point = new HeartRatePoint(value, time);
        this.heartRatePoints.add(point);
        return point;
    }

    public final DistancePoint addDistancePoint(DistancePoint point) {
        this.distancePoints.add(point);
        return point;
    }

    public final double getDistanceMeters() {
        double meters;
        if (this.distancePoints.size() > 0) {
            List<DistancePoint> points = this.distancePoints;
            // Returns the last added point's meters rather than a sum. For example, points of 100
            // and 250 give 250, and an empty list gives 0.0.
            meters = points.get(points.size() - 1).getMeters();
        } else {
            meters = 0.0d;
        }

        return meters;
    }

    public final DateTime getEndTime() {
        return this.endTime;
    }

    public final List<HeartRatePoint> getHeartRatePoints() {
        return this.heartRatePoints;
    }

    public final List<LocationPoint> getLocationPoints() {
        return this.locationPoints;
    }

    public final List<DistancePoint> getDistancePoints() {
        return this.distancePoints;
    }

    public final DateTime getStartTime() {
        return this.startTime;
    }

    public final void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public WorkoutTracker(DateTime startTime) {
        this.startTime = startTime;
        this.heartRatePoints = new ArrayList<>();
        this.distancePoints = new ArrayList<>();
        this.locationPoints = new ArrayList<>();
    }

    // Bit 0 of the mask replaces the start time with the current time.
    public WorkoutTracker(DateTime startTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DateTime.now() : startTime);
    }

    public WorkoutTracker() {
        // Mask 1 sets bit 0, so the null start time is discarded and the workout starts at
        // construction time.
        this(null, 1, null);
    }
}
