/*
 * Stores a workout in Realm: identifiers and state as strings, createdAt and updatedAt as strings,
 * a long duration, and the workout's Stage and Lap objects in two RealmLists. Every constructor
 * ends in the eleven-argument form, which rejects null for the ids, stages, workoutState, title
 * and laps and writes all values through the public setters. The mask constructor supplies "" or
 * fresh lists, so the no-argument form passes those checks.
 */
package com.obsavo.vitesse.data;

import io.realm.RealmObject;
import io.realm.com_obsavo_vitesse_data_WorkoutRealmProxyInterface;
import io.realm.RealmList;

/**
 * Realm data object representing a workout.
 *
 * @property workoutId unique String identifier for this workout.
 * @property runId ID of the run during which the workout was executed.
 * @property sportType Type of sport for the workout.
 * @property finished Flag indicating whether the workout is finished.
 * @property createdAt Date when the workout was created.
 * @property updatedAt Date when the workout was last updated.
 * @property duration Current duration of the workout.
 * @property stages List of Stages for this workout.
 * @property workoutState Workout state.
 *
 * @constructor Returns an empty instance of Workout.
 */
public class Workout extends RealmObject implements com_obsavo_vitesse_data_WorkoutRealmProxyInterface {
    /**
     * workoutId and runId are required non-null by the main constructor; the mask default for each
     * is "", not null.
     */
    private String workoutId;
    private String runId;
    /**
     * sportType, createdAt and updatedAt are the only reference fields the main constructor leaves
     * unchecked, so they may be null.
     */
    private String sportType;
    private boolean finished;
    private String createdAt;
    private String updatedAt;
    private long duration;
    /**
     * Both lists are non-null after any constructor: the main one checks them and the mask
     * constructor replaces omitted ones with new empty RealmLists.
     */
    private RealmList<Stage> stages;
    private String workoutState;
    private String title;
    private RealmList<Lap> laps;

    public Workout() {
        // Mask 2047 is 2^11 - 1, setting all eleven bits: ids, state and title become "", the
        // other strings null, finished false, duration 0 and both lists new empty RealmList.
        this((String)null, (String)null, (String)null, false, (String)null, (String)null, 0L, (RealmList)null, (String)null, (String)null, (RealmList)null, 2047, (kotlin.jvm.internal.DefaultConstructorMarker)null);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public final String getWorkoutId() {
        return this.realmGet$workoutId();
    }

    public final String getRunId() {
        return this.realmGet$runId();
    }

    public final String getSportType() {
        return this.realmGet$sportType();
    }

    public final boolean isFinished() {
        return this.realmGet$finished();
    }

    public final String getCreatedAt() {
        return this.realmGet$createdAt();
    }

    public final String getUpdatedAt() {
        return this.realmGet$updatedAt();
    }

    public final long getDuration() {
        return this.realmGet$duration();
    }

    public final RealmList<Stage> getStages() {
        return this.realmGet$stages();
    }

    public final String getWorkoutState() {
        return this.realmGet$workoutState();
    }

    public final String getTitle() {
        return this.realmGet$title();
    }

    /**
     * Returns through realmGet$laps, so a subclass that overrides that accessor decides what
     * callers see.
     */
    public final RealmList<Lap> getLaps() {
        return this.realmGet$laps();
    }

    /**
     * Rejects null before delegating to setWorkoutState, which itself stores null without
     * checking; this keeps workoutState non-null on this path.
     */
    public final void setWorkoutStateAlias(String workoutState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutState, "<set-?>");
        this.setWorkoutState(workoutState);
    }

    /**
     * Non-null checks run before any field is written, so a rejected call throws before any setter
     * runs; the values are then written through the setters in declaration order.
     */
    public Workout(String workoutId,
                   String runId,
                   String sportType,
                   boolean finished,
                   String createdAt,
                   String updatedAt,
                   long duration,
                   RealmList<Stage> stages,
                   String workoutState,
                   String title,
                   RealmList<Lap> laps) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runId, "runId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stages, "stages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutState, "workoutState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(laps, "laps");
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        this.setWorkoutId(workoutId);
        this.setRunId(runId);
        this.setSportType(sportType);
        this.setFinished(finished);
        this.setCreatedAt(createdAt);
        this.setUpdatedAt(updatedAt);
        // duration is stored as given; nothing here recomputes it from stages or laps.
        this.setDuration(duration);
        this.setStages(stages);
        this.setWorkoutState(workoutState);
        this.setTitle(title);
        this.setLaps(laps);
    }

    /**
     * Each set bit substitutes a default for one argument in parameter order: 1 workoutId "", 2
     * runId "", 4 sportType null, 8 finished false, 16 createdAt null, 32 updatedAt null, 64
     * duration 0, 128 stages new list, 256 workoutState "", 512 title "", 1024 laps new list. For
     * example mask 1408 (1024 + 256 + 128) takes the ids and title from the caller but gives fresh
     * stage and lap lists and an empty state.
     */
    public Workout(String workoutId, String runId, String sportType, boolean finished, String createdAt, String updatedAt, long duration, RealmList stages, String workoutState, String title, RealmList laps, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : workoutId, (mask & 2) != 0 ? "" : runId, (mask & 4) != 0 ? null : sportType, (mask & 8) != 0 ? false : finished, (mask & 16) != 0 ? null : createdAt, (mask & 32) != 0 ? null : updatedAt, (mask & 64) != 0 ? 0L : duration, (mask & 128) != 0 ? new RealmList() : stages, (mask & 256) != 0 ? "" : workoutState, (mask & 512) != 0 ? "" : title, (mask & 1024) != 0 ? new RealmList() : laps);
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$workoutId() {
        return this.workoutId;
    }

    /**
     * Plain assignment with no null check, so the non-null rule for workoutId holds only through
     * the constructors.
     */
    public void setWorkoutId(String workoutId) {
        this.workoutId = workoutId;
    }

    @Override
    public String realmGet$runId() {
        return this.runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    @Override
    public String realmGet$sportType() {
        return this.sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    @Override
    public boolean realmGet$finished() {
        return this.finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public long realmGet$duration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public RealmList realmGet$stages() {
        return this.stages;
    }

    public void setStages(RealmList stages) {
        this.stages = stages;
    }

    @Override
    public String realmGet$workoutState() {
        return this.workoutState;
    }

    public void setWorkoutState(String workoutState) {
        this.workoutState = workoutState;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public RealmList realmGet$laps() {
        return this.laps;
    }

    /**
     * Accepts null, so a list set to null here would make getLaps return null even though every
     * constructor supplies a list.
     */
    public void setLaps(RealmList laps) {
        this.laps = laps;
    }
}
