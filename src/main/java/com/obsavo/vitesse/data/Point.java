/*
 * Stores one distance-and-time sample as a Realm object with primitive fields, and every
 * constructor ends in the two-argument form that writes through the public setters.
 */
package com.obsavo.vitesse.data;

import io.realm.RealmObject;
import io.realm.com_obsavo_vitesse_data_PointRealmProxyInterface;

/**
 * Realm object pairing a distance with a time; the public getters read through the Realm proxy
 * interface's accessors.
 */
public class Point extends RealmObject implements com_obsavo_vitesse_data_PointRealmProxyInterface {
    private double distance;
    private long time;

    /**
     * Mask 3 sets both bits, so a new Point starts at distance 0.0 and time 0L.
     */
    public Point() {
        this(0.0, 0L, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public final double getDistance() {
        return this.realmGet$distance();
    }

    public final long getTime() {
        return this.realmGet$time();
    }

    /**
     * Neither argument is checked, so negative values are stored as given.
     */
    public Point(double distance, long time) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        this.setDistance(distance);
        this.setTime(time);
    }

    /**
     * Bit 1 zeros distance and bit 2 zeros time; for example Point(5.0, 1000L, 1, null) yields
     * distance 0.0 and time 1000.
     */
    public Point(double distance, long time, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0 : distance, (mask & 2) != 0 ? 0L : time);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public double realmGet$distance() {
        return this.distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public long realmGet$time() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
