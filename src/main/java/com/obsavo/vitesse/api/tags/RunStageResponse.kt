/*
 * Describes one stage of a run (its kind, optional subtype, pace offset, unit, distance and
 * duration) and copies it through an Android Parcel. Every optional value except duration is
 * written as a 1/0 presence int, followed by the value only when it is present. createFromParcel
 * reads the same flags in the same order. Duration relies on writeSerializable, which records null
 * by itself.
 */
package com.obsavo.vitesse.api.tags

import android.os.Parcel
import android.os.Parcelable

import com.obsavo.vitesse.utils.UnitOfMeasure

import org.joda.time.Duration

open class RunStageResponse(val id: String,
                            val type: StageEnum,
                            val stageSubtype: StageSubtype?,
                            val goalPaceOffset: Double?,
                            val measuringSystem: UnitOfMeasure?,
                            val distance: Int?,
                            val duration: Duration?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * For example, a null stageSubtype and a goalPaceOffset of 0.5 write 0, then 1 and 0.5; the
     * reader sees 0 and skips the subtype, then sees 1 and reads the double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        stageSubtype?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        goalPaceOffset?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        measuringSystem?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        distance?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeSerializable(duration)
    }

    companion object CREATOR : Parcelable.Creator<RunStageResponse> {
        override fun createFromParcel(parcel: Parcel): RunStageResponse {
            val id = parcel.readString()
            // type is required, and valueOf throws if the stored name is not a StageEnum constant.
            val type = StageEnum.valueOf(parcel.readString())

            val hasSubtype = parcel.readInt() != 0
            val stageSubtype = if (hasSubtype) StageSubtype.valueOf(parcel.readString()) else null

            val hasGoalPaze = parcel.readInt() != 0
            val goalPaceOffset = if (hasGoalPaze) parcel.readDouble() else null

            val hasMeasuringSystem = parcel.readInt() != 0
            val measuringSystem = if (hasMeasuringSystem) UnitOfMeasure.valueOf(parcel.readString()) else null

            val hasDistance = (parcel.readInt() != 0)
            val distance = if (hasDistance) parcel.readInt() else null

            // readSerializable returns null for a duration written as null, which is why the cast
            // is nullable.
            val duration = parcel.readSerializable() as Duration?

            return RunStageResponse(id, type, stageSubtype, goalPaceOffset, measuringSystem, distance, duration)
        }

        override fun newArray(size: Int): Array<RunStageResponse?> = arrayOfNulls(size)
    }
}
