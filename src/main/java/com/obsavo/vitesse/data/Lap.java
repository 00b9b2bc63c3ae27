package com.obsavo.vitesse.data;

import io.realm.d0;
import io.realm.o0;
import io.realm.z;

/**
 * Realm object for a lap; the public getters read through the o0 accessors rather than the fields
 * directly.
 */
public class Lap extends d0 implements o0 {
    private Long startTime;
    private Long endTime;
    private z<Point> points;
    private z<Location2> locations;
    private z<HeartRateValue> heartRateValues;

    public Lap() {
        // Mask 31 sets all five bits: both times become null and each list becomes a new empty z.
        this((Long)null, (Long)null, (z)null, (z)null, (z)null, 31, (kotlin.j0.e.g_2)null);
        if (this instanceof io.realm.internal.n_2) {
            ((io.realm.internal.n_2)this).u();
        }

    }

    public final z<Point> getPoints() {
        return this.l();
    }

    public final z<Location2> getLocations() {
        return this.J();
    }

    public final z<HeartRateValue> getHeartRateValues() {
        return this.v();
    }

    public final Long getStartTime() {
        return this.b();
    }

    public final Long getEndTime() {
        return this.d();
    }

    public Lap(Long startTime, Long endTime, z<Point> points, z<Location2> locations, z<HeartRateValue> heartRateValues) {
        // The full constructor rejects null lists; only the start and end times may be null.
        kotlin.j0.e.m_2.f(points, "points");
        kotlin.j0.e.m_2.f(locations, "locations");
        kotlin.j0.e.m_2.f(heartRateValues, "heartRateValues");
        if (this instanceof io.realm.internal.n_2) {
            ((io.realm.internal.n_2)this).u();
        }

        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.setPoints(points);
        this.setLocations(locations);
        this.setHeartRateValues(heartRateValues);
    }

    public Lap(Long startTime, Long endTime, z points, z locations, z heartRateValues, int mask, kotlin.j0.e.g_2 marker) {
        // Bits 1 and 2 null the times; bits 4, 8 and 16 replace points, locations and heart-rate
        // values with new empty lists.
        this((mask & 1) != 0 ? null : startTime, (mask & 2) != 0 ? null : endTime, (mask & 4) != 0 ? new z() : points, (mask & 8) != 0 ? new z() : locations, (mask & 16) != 0 ? new z() : heartRateValues);
        if (this instanceof io.realm.internal.n_2) {
            ((io.realm.internal.n_2)this).u();
        }
    }

    @Override
    public Long b() {
        return this.startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Long d() {
        return this.endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Same effect as setEndTime.
     */
    public final void setEndTimeAlias(Long endTime) {
        this.setEndTime(endTime);
    }

    @Override
    public z l() {
        return this.points;
    }

    public void setPoints(z points) {
        this.points = points;
    }

    @Override
    public z J() {
        return this.locations;
    }

    public void setLocations(z locations) {
        this.locations = locations;
    }

    @Override
    public z v() {
        return this.heartRateValues;
    }

    public void setHeartRateValues(z heartRateValues) {
        this.heartRateValues = heartRateValues;
    }
}
