/*
 * Holds one workout split as an immutable value: the divided split it wraps, its stage
 * classification, an optional required distance and duration, an id, and an evaluation tip with
 * its message. Every field is set once in the constructor and read through getters. equals and
 * hashCode compare every field, so two splits built from the same arguments are interchangeable as
 * map keys or set members.
 */
package com.obsavo.vitesse.data.workout;

import com.obsavo.vitesse.api.history.response.SplitEvaluationType;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.Duration;

public final class WorkoutSplit {

    @NotNull
    private final DividedSplit dividedSplit;

    @NotNull
    private final String id;
    @Nullable
    private final Integer stageRequiredDistance;
    @Nullable
    private final Duration stageRequiredDuration;
    @Nullable
    private final StageSubtype stageSubtype;

    @NotNull
    private final String tipMessage;

    /**
     * It is read through getStageType, while equals, hashCode and toString refer to it as type.
     */
    @NotNull
    private final StageEnum type;

    /**
     * It is read through getTipType, and the constructor receives it as splitEvaluationType.
     */
    @NotNull
    private final SplitEvaluationType tipType;

    public WorkoutSplit(
            @NotNull DividedSplit dividedSplit, @NotNull StageEnum stageEnum,
            @Nullable StageSubtype stageSubtype,
            @Nullable Integer stageRequiredDistance,
            @Nullable Duration stageRequiredDuration, @NotNull String id,
            @NotNull SplitEvaluationType splitEvaluationType, @NotNull String tipMessage) {
        // Only the five non-nullable arguments are checked, so subtype, required distance and
        // required duration may be null. A null stageEnum is reported under the name type.
        Intrinsics.checkNotNullParameter(dividedSplit, "dividedSplit");
        Intrinsics.checkNotNullParameter(stageEnum, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(splitEvaluationType, "tipType");
        Intrinsics.checkNotNullParameter(tipMessage, "tipMessage");
        this.dividedSplit = dividedSplit;
        this.type = stageEnum;
        this.stageSubtype = stageSubtype;
        this.stageRequiredDistance = stageRequiredDistance;
        this.stageRequiredDuration = stageRequiredDuration;
        this.id = id;
        this.tipType = splitEvaluationType;
        this.tipMessage = tipMessage;
    }

    @NotNull
    public final DividedSplit getDividedSplit() {
        return this.dividedSplit;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Integer getStageRequiredDistance() {
        return this.stageRequiredDistance;
    }

    @Nullable
    public final Duration getStageRequiredDuration() {
        return this.stageRequiredDuration;
    }

    @Nullable
    public final StageSubtype getStageSubtype() {
        return this.stageSubtype;
    }

    /**
     * Identity returns true at once. Otherwise all eight fields must match, and areEqual treats
     * two nulls as equal, so splits lacking the same optional values still compare equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkoutSplit) {
                WorkoutSplit workoutSplit = (WorkoutSplit) obj;
                if (Intrinsics.areEqual(this.dividedSplit, workoutSplit.dividedSplit)
                        && Intrinsics.areEqual(this.type, workoutSplit.type)
                        && Intrinsics.areEqual(this.stageSubtype, workoutSplit.stageSubtype)
                        && Intrinsics.areEqual(this.stageRequiredDistance, workoutSplit.stageRequiredDistance)
                        && Intrinsics.areEqual(this.stageRequiredDuration, workoutSplit.stageRequiredDuration)
                        && Intrinsics.areEqual(this.id, workoutSplit.id)
                        && Intrinsics.areEqual(this.tipType, workoutSplit.tipType)
                        && Intrinsics.areEqual(this.tipMessage, workoutSplit.tipMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final String getTipMessage() {
        return this.tipMessage;
    }

    @NotNull
    public final SplitEvaluationType getTipType() {
        return this.tipType;
    }

    @NotNull
    public final StageEnum getStageType() {
        return this.type;
    }

    /**
     * Folds the field hashes in the same order as equals, multiplying the running value by 31
     * before each new field and using 0 for a null field, so equal splits always hash alike. For
     * two fields with hashes a and b the pattern gives a*31+b, and eight fields extend it to
     * a*31^7 plus the lower terms, with int overflow wrapping silently.
     */
    public int hashCode() {
        DividedSplit dividedSplit = this.dividedSplit;
        // It starts at 0, the value kept when tipMessage is null.
        int i = 0;
        int hashCode = (dividedSplit != null ? dividedSplit.hashCode() : 0) * 31;
        StageEnum stageEnum = this.type;
        int hashCode2 = (hashCode + (stageEnum != null ? stageEnum.hashCode() : 0)) * 31;
        StageSubtype stageSubtype = this.stageSubtype;
        int hashCode3 = (hashCode2 + (stageSubtype != null ? stageSubtype.hashCode() : 0)) * 31;
        Integer num = this.stageRequiredDistance;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        Duration duration = this.stageRequiredDuration;
        int hashCode5 = (hashCode4 + (duration != null ? duration.hashCode() : 0)) * 31;
        String str = this.id;
        int hashCode6 = (hashCode5 + (str != null ? str.hashCode() : 0)) * 31;
        SplitEvaluationType splitEvaluationType = this.tipType;
        int hashCode7 = (hashCode6 + (splitEvaluationType != null ? splitEvaluationType.hashCode() : 0)) * 31;
        String str2 = this.tipMessage;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode7 + i;
    }

    /**
     * Includes every field, the tip message too, so logging a split prints its full text.
     */
    public String toString() {
        return "WorkoutSplit(dividedSplit=" + this.dividedSplit + ", type=" + this.type + ", stageSubtype=" + this.stageSubtype + ", stageRequiredDistance=" + this.stageRequiredDistance + ", stageRequiredDuration=" + this.stageRequiredDuration + ", id=" + this.id + ", tipType=" + this.tipType + ", tipMessage=" + this.tipMessage + ")";
    }
}
