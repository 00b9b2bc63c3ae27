/*
 * Holds one location fix (latitude, longitude, altitude, time, accuracy and speed) as a Realm
 * object with primitive fields, so no value is ever null, and chains every constructor into the
 * six-argument form that writes each value through the public setters.
 */
package com.obsavo.vitesse.data;

import io.realm.RealmObject;
import io.realm.com_obsavo_vitesse_data_Location2RealmProxyInterface;

/**
 * Realm object for one location fix; the public getters read through the Realm proxy interface's
 * accessors.
 */
public class Location2 extends RealmObject implements com_obsavo_vitesse_data_Location2RealmProxyInterface {
    private double latitude;
    private double longitude;
    private double altitude;
    private long time;
    /**
     * accuracy and speed are float while the coordinates are double, so values taken from a double
     * source must be narrowed with a cast before construction.
     */
    private float accuracy;
    private float speed;

    /**
     * Mask 63 is 2^6 - 1, setting all six bits, so every field starts at zero.
     */
    public Location2() {
        this(0.0, 0.0, 0.0, 0L, 0.0F, 0.0F, 63, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public final double getLatitude() {
        return this.realmGet$latitude();
    }

    public final double getLongitude() {
        return this.realmGet$longitude();
    }

    public final double getAltitude() {
        return this.realmGet$altitude();
    }

    public final long getTime() {
        return this.realmGet$time();
    }

    public final float getAccuracy() {
        return this.realmGet$accuracy();
    }

    public final float getSpeed() {
        return this.realmGet$speed();
    }

    /**
     * No argument is checked or range-limited; each value is stored exactly as passed, through the
     * setters in declaration order.
     */
    public Location2(double latitude, double longitude, double altitude, long time, float accuracy, float speed) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        this.setLatitude(latitude);
        this.setLongitude(longitude);
        this.setAltitude(altitude);
        this.setTime(time);
        this.setAccuracy(accuracy);
        this.setSpeed(speed);
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 zero latitude, longitude, altitude, time, accuracy and speed in
     * that order; for example mask 48 keeps the position and time but zeros accuracy and speed.
     */
    public Location2(double latitude, double longitude, double altitude, long time, float accuracy, float speed, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0 : latitude, (mask & 2) != 0 ? 0.0 : longitude, (mask & 4) != 0 ? 0.0 : altitude, (mask & 8) != 0 ? 0L : time, (mask & 16) != 0 ? 0.0F : accuracy, (mask & 32) != 0 ? 0.0F : speed);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public double realmGet$latitude() {
        return this.latitude;
    }

    /**
     * Setters are public and not final, so a subclass can intercept each write, including those
     * made by the constructors.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double realmGet$longitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public double realmGet$altitude() {
        return this.altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    @Override
    public long realmGet$time() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public float realmGet$accuracy() {
        return this.accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public float realmGet$speed() {
        return this.speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
