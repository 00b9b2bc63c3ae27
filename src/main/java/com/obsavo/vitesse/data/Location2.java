package com.obsavo.vitesse.data;

import io.realm.RealmObject;
import io.realm.q0;

/**
 * Realm object for one location fix; the public getters read through the q0 accessors.
 */
public class Location2 extends RealmObject implements q0 {
    private double latitude;
    private double longitude;
    private double altitude;
    private long time;
    private float accuracy;
    private float speed;

    public Location2() {
        // Mask 63 sets all six bits, so every coordinate, time, accuracy and speed starts at zero.
        this(0.0, 0.0, 0.0, 0L, 0.0F, 0.0F, 63, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public final double getLatitude() {
        return this.o();
    }

    public final double getLongitude() {
        return this.A();
    }

    public final double getAltitude() {
        return this.s();
    }

    public final long getTime() {
        return this.a();
    }

    public final float getAccuracy() {
        return this.B();
    }

    public final float getSpeed() {
        return this.I();
    }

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

    public Location2(double latitude, double longitude, double altitude, long time, float accuracy, float speed, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each bit from 1 to 32, in parameter order, replaces that parameter with zero; for
        // example, mask 9 zeroes latitude and time.
        this((mask & 1) != 0 ? 0.0 : latitude, (mask & 2) != 0 ? 0.0 : longitude, (mask & 4) != 0 ? 0.0 : altitude, (mask & 8) != 0 ? 0L : time, (mask & 16) != 0 ? 0.0F : accuracy, (mask & 32) != 0 ? 0.0F : speed);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public double o() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double A() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public double s() {
        return this.altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    @Override
    public long a() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public float B() {
        return this.accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public float I() {
        return this.speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
