/*
 * Keeps the per-stage fields in Realm: three required strings (id, type, state), optional
 * descriptive fields and boxed times, and primitive distance, duration and elapsed time. Every
 * constructor ends in the thirteen-argument form, which checks the required strings and stores all
 * values through the public setters. The alias setters give callers a final entry point onto those
 * setters, and only setStateAlias adds a null check.
 */
package com.obsavo.vitesse.data;

import io.realm.RealmObject;
import io.realm.com_obsavo_vitesse_data_StageRealmProxyInterface;

/**
 * Data model for stage of a workout.
 */
public class Stage extends RealmObject implements com_obsavo_vitesse_data_StageRealmProxyInterface {
    private String id;
    private String type;
    /**
     * state must stay non-null: the main constructor and setStateAlias both reject null, though
     * setState itself does not check.
     */
    private String state;
    private Integer index;
    private String name;
    private String description;
    /**
     * averageSpeed, startTime, endTime and pauseTime are boxed and may be null, unlike distance,
     * duration and elapsedTime, which are primitives that default to zero.
     */
    private Double averageSpeed;
    private Long startTime;
    private double distance;
    /**
     * duration and elapsedTime are separate longs with their own setters; nothing here derives one
     * from the other or from the start, end and pause times.
     */
    private long duration;
    private Long endTime;
    private Long pauseTime;
    private long elapsedTime;

    /**
     * Mask 8191 is 2^13 - 1, setting all thirteen bits: id, type and state become "", index, name,
     * description, averageSpeed and the three boxed times become null, and the primitive values
     * become zero.
     */
    public Stage() {
        this((String)null, (String)null, (String)null, (Integer)null, (String)null, (String)null, (Double)null, (Long)null, 0.0, 0L, (Long)null, (Long)null, 0L, 8191, (kotlin.jvm.internal.DefaultConstructorMarker)null);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public final String getId() {
        return this.realmGet$id();
    }

    public final String getType() {
        return this.realmGet$type();
    }

    public final String getState() {
        return this.realmGet$state();
    }

    public final Integer getIndex() {
        return this.realmGet$index();
    }

    public final String getName() {
        return this.realmGet$name();
    }

    public final String getDescription() {
        return this.realmGet$description();
    }

    public final Double getAverageSpeed() {
        return this.realmGet$averageSpeed();
    }

    public final Long getStartTime() {
        return this.realmGet$startTime();
    }

    public final double getDistance() {
        return this.realmGet$distance();
    }

    public final long getDuration() {
        return this.realmGet$duration();
    }

    public final Long getEndTime() {
        return this.realmGet$endTime();
    }

    public final Long getPauseTime() {
        return this.realmGet$pauseTime();
    }

    public final long getElapsedTime() {
        return this.realmGet$elapsedTime();
    }

    /**
     * Rejects null with an exception before delegating, so state stays non-null on this path.
     */
    public final void setStateAlias(String state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.setState(state);
    }

    /**
     * These alias setters are final and forward to the overridable setters without checks, so
     * nulls pass through for endTime and pauseTime.
     */
    public final void setDistanceAlias(double distance) {
        this.setDistance(distance);
    }

    public final void setEndTimeAlias(Long endTime) {
        this.setEndTime(endTime);
    }

    public final void setPauseTimeAlias(Long pauseTime) {
        this.setPauseTime(pauseTime);
    }

    public final void setDurationAlias(long duration) {
        this.setDuration(duration);
    }

    public final void setElapsedTimeAlias(long elapsedTime) {
        this.setElapsedTime(elapsedTime);
    }

    /**
     * id, type and state are checked non-null first; every other argument, including null, is
     * stored as given through the setters in declaration order.
     */
    public Stage(String id, String type, String state, Integer index, String name, String description, Double averageSpeed, Long startTime, double distance, long duration, Long endTime, Long pauseTime, long elapsedTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        this.setId(id);
        this.setType(type);
        this.setState(state);
        this.setIndex(index);
        this.setName(name);
        this.setDescription(description);
        this.setAverageSpeed(averageSpeed);
        this.setStartTime(startTime);
        this.setDistance(distance);
        this.setDuration(duration);
        this.setEndTime(endTime);
        this.setPauseTime(pauseTime);
        this.setElapsedTime(elapsedTime);
    }

    /**
     * Each set bit supplies a default for one argument in parameter order: bits 1, 2 and 4 give ""
     * for id, type and state; 8 to 128 give null for index through startTime; 256 and 512 give 0
     * for distance and duration; 1024 and 2048 give null for endTime and pauseTime; 4096 gives 0
     * for elapsedTime. For example mask 6 keeps the given id but gives "" for type and state.
     */
    public Stage(String id, String type, String state, Integer index, String name, String description, Double averageSpeed, Long startTime, double distance, long duration, Long endTime, Long pauseTime, long elapsedTime, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : state, (mask & 8) != 0 ? null : index, (mask & 16) != 0 ? null : name, (mask & 32) != 0 ? null : description, (mask & 64) != 0 ? null : averageSpeed, (mask & 128) != 0 ? null : startTime, (mask & 256) != 0 ? 0.0 : distance, (mask & 512) != 0 ? 0L : duration, (mask & 1024) != 0 ? null : endTime, (mask & 2048) != 0 ? null : pauseTime, (mask & 4096) != 0 ? 0L : elapsedTime);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$state() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public Integer realmGet$index() {
        return this.index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Double realmGet$averageSpeed() {
        return this.averageSpeed;
    }

    public void setAverageSpeed(Double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    @Override
    public Long realmGet$startTime() {
        return this.startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public double realmGet$distance() {
        return this.distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public long realmGet$duration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public Long realmGet$endTime() {
        return this.endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public Long realmGet$pauseTime() {
        return this.pauseTime;
    }

    public void setPauseTime(Long pauseTime) {
        this.pauseTime = pauseTime;
    }

    @Override
    public long realmGet$elapsedTime() {
        return this.elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
}
