/*
 * Stores one lap as optional start and end times plus three RealmLists of Point, Location2 and
 * HeartRateValue samples. Every constructor path ends in the five-argument form, which requires
 * non-null lists and stores all values through the public setters. The mask constructor supplies
 * null times or fresh empty lists for omitted arguments.
 */
package com.obsavo.vitesse.data;

import io.realm.RealmObject;
import io.realm.com_obsavo_vitesse_data_LapRealmProxyInterface;
import io.realm.RealmList;

/**
 * Realm object for a lap; the public getters read through the Realm proxy interface's accessors
 * rather than the fields directly.
 */
public class Lap extends RealmObject implements com_obsavo_vitesse_data_LapRealmProxyInterface {
    /**
     * Null start or end time is allowed, and the getters return the boxed Long as is, so callers
     * must handle null.
     */
    private Long startTime;
    private Long endTime;
    private RealmList<Point> points;
    private RealmList<Location2> locations;
    private RealmList<HeartRateValue> heartRateValues;

    public Lap() {
        // Mask 31 sets all five bits: both times become null and each list becomes a new empty RealmList.
        this((Long)null, (Long)null, (RealmList)null, (RealmList)null, (RealmList)null, 31, (kotlin.jvm.internal.DefaultConstructorMarker)null);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public final RealmList<Point> getPoints() {
        return this.realmGet$points();
    }

    public final RealmList<Location2> getLocations() {
        return this.realmGet$locations();
    }

    public final RealmList<HeartRateValue> getHeartRateValues() {
        return this.realmGet$heartRateValues();
    }

    public final Long getStartTime() {
        return this.realmGet$startTime();
    }

    public final Long getEndTime() {
        return this.realmGet$endTime();
    }

    /**
     * Rejects a null list with an exception before any field is set; the two times are not checked
     * and may be null.
     */
    public Lap(Long startTime, Long endTime, RealmList<Point> points, RealmList<Location2> locations, RealmList<HeartRateValue> heartRateValues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(points, "points");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locations, "locations");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heartRateValues, "heartRateValues");
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Writes go through the overridable setters in this order, so a subclass that overrides
        // them receives each value.
        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.setPoints(points);
        this.setLocations(locations);
        this.setHeartRateValues(heartRateValues);
    }

    /**
     * Each set bit replaces one argument: 1 startTime and 2 endTime with null, 4 points, 8
     * locations and 16 heartRateValues with a new empty RealmList. For example mask 20 keeps both
     * times and the locations argument but gives points and heartRateValues fresh lists; a clear
     * list bit with a null argument makes the five-argument constructor throw.
     */
    public Lap(Long startTime, Long endTime, RealmList points, RealmList locations, RealmList heartRateValues, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : startTime, (mask & 2) != 0 ? null : endTime, (mask & 4) != 0 ? new RealmList() : points, (mask & 8) != 0 ? new RealmList() : locations, (mask & 16) != 0 ? new RealmList() : heartRateValues);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public Long realmGet$startTime() {
        return this.startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Long realmGet$endTime() {
        return this.endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Delegates to setEndTime, so any override of that setter also applies here; passing null
     * clears the end time.
     */
    public final void setEndTimeAlias(Long endTime) {
        this.setEndTime(endTime);
    }

    @Override
    public RealmList realmGet$points() {
        return this.points;
    }

    public void setPoints(RealmList points) {
        this.points = points;
    }

    @Override
    public RealmList realmGet$locations() {
        return this.locations;
    }

    public void setLocations(RealmList locations) {
        this.locations = locations;
    }

    @Override
    public RealmList realmGet$heartRateValues() {
        return this.heartRateValues;
    }

    public void setHeartRateValues(RealmList heartRateValues) {
        this.heartRateValues = heartRateValues;
    }
}
