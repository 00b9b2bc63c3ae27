/*
 * Holds one heart-rate sample as a bpm and timestamp pair in a Realm object, with every
 * constructor funnelling into the two-argument form that writes through the public setters.
 */
package com.obsavo.vitesse.data;

import io.realm.RealmObject;
import io.realm.com_obsavo_vitesse_data_HeartRateValueRealmProxyInterface;

/**
 * Realm object holding one heart-rate sample; the public getters read through the Realm proxy
 * interface's accessors realmGet$bpm and realmGet$timestamp.
 */
public class HeartRateValue extends RealmObject implements com_obsavo_vitesse_data_HeartRateValueRealmProxyInterface {
    private int bpm;
    private long timestamp;

    /**
     * Mask 3 sets both bits, so the chain reaches the two-argument constructor with bpm 0 and
     * timestamp 0L.
     */
    public HeartRateValue() {
        this(0, 0L, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public final int getBpm() {
        return this.realmGet$bpm();
    }

    public final long getTimestamp() {
        return this.realmGet$timestamp();
    }

    public HeartRateValue(int bpm, long timestamp) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Values go through the overridable setters rather than the fields, so a subclass that
        // overrides setBpm or setTimestamp receives them.
        this.setBpm(bpm);
        this.setTimestamp(timestamp);
    }

    /**
     * Bit 1 of mask replaces bpm with 0 and bit 2 replaces timestamp with 0L; for example mask 2
     * keeps the given bpm and zeros the timestamp.
     */
    public HeartRateValue(int bpm, long timestamp, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : bpm, (mask & 2) != 0 ? 0L : timestamp);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$bpm() {
        return this.bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
