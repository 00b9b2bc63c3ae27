/*
 * One stage of a workout, covering the chart x-range from start to end, with an optional distance,
 * duration and subtype. The parcel layout is the enum name, a flagged distance, the serialized
 * duration, a flagged subtype name, then start and end. The creator reads these in the same order.
 */
package com.obsavo.vitesse.data.workout

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.api.tags.StageEnum
import com.obsavo.vitesse.api.tags.StageSubtype
import com.github.mikephil.charting.data.Entry
import org.joda.time.Duration

data class StageInterval(
    val stageType: StageEnum,
    val distance: Int?,
    val duration: Duration?,
    val subType: StageSubtype?,
    val start: Long,
    val end: Long
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Both bounds are inclusive: with start 10 and end 20, entries at x = 10 and x = 20 both count
     * as inside.
     */
    fun containsEntry(entry: Entry) = start <= entry.x && end >= entry.x

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stageType.name)
        // The 1/0 flag records whether a distance Int follows, so a null distance reads back as
        // null.
        if (distance != null) {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable stores null itself, so the duration needs no presence flag.
        parcel.writeSerializable(duration)

        if (subType != null) {
            parcel.writeInt(1)
            parcel.writeString(subType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(start)
        parcel.writeLong(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageInterval> = StageIntervalCreator()
    }

    class StageIntervalCreator : Parcelable.Creator<StageInterval> {

        override fun createFromParcel(parcel: Parcel): StageInterval {
            // The arguments are evaluated in order, so each read consumes the parcel in the order
            // writeToParcel wrote it.
            return StageInterval(
                StageEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as Duration?,
                if (parcel.readInt() != 0) StageSubtype.valueOf(parcel.readString()!!) else null,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StageInterval?> {
            return arrayOfNulls(size)
        }
    }
}
