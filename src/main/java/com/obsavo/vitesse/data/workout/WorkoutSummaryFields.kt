/*
 * Carries one workout's summary between Android components as a Parcelable: energy, date, title,
 * heart-rate figures, distance, duration, speed, an optional device type, graph and map points,
 * run id and an analysis flag. writeToParcel writes the fields in declaration order, and CREATOR
 * rebuilds them through the private parcel constructor, which reads them back in that same order.
 * The nullable deviceType and the two lists are each preceded by an int marker or count, so writer
 * and reader must change together.
 */
package com.obsavo.vitesse.data.workout

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.api.tags.request.DeviceType
import com.google.android.gms.maps.model.LatLng

data class WorkoutSummaryFields(
        val calories: Double,
        val date: String,
        val workoutTitle: String,
        val maxHeartRate: Int,
        val distance: Double,
        val duration: Long,
        val avgHeartRate: Double,
        val avrSpeed: Float,
        val deviceType: DeviceType?,
        val graphPoints: List<GraphPoint>,
        val locationPoints: List<LatLng>,
        val runId: String,
        val isAnalysed: Boolean
) : Parcelable {
    /**
     * Each read must match writeToParcel step for step, because a reordered or missing read shifts
     * every later value.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readFloat(),
            if (parcel.readInt() != 0) parcel.readString()!!.let { DeviceType.valueOf(it) } else null,
            mutableListOf<GraphPoint>().apply {
                // The count written before the items drives repeat, so an empty list reads as 0
                // and adds nothing; each point parses itself through its own CREATOR.
                repeat(parcel.readInt()) { add(GraphPoint.CREATOR.createFromParcel(parcel)) }
            },
            mutableListOf<LatLng>().apply {
                repeat(parcel.readInt()) { add(LatLng.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString()!!,
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(calories)
        parcel.writeString(date)
        parcel.writeString(workoutTitle)
        parcel.writeInt(maxHeartRate)
        parcel.writeDouble(distance)
        parcel.writeLong(duration)
        parcel.writeDouble(avgHeartRate)
        parcel.writeFloat(avrSpeed)
        // A 1 followed by the enum name, or a lone 0, lets the reader tell null from a value;
        // valueOf throws for a name that is not a DeviceType constant.
        if (deviceType != null) {
            parcel.writeInt(1)
            parcel.writeString(deviceType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(graphPoints.size)
        graphPoints.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(locationPoints.size)
        locationPoints.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(runId)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isAnalysed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutSummaryFields> {
            override fun createFromParcel(parcel: Parcel): WorkoutSummaryFields {
                return WorkoutSummaryFields(parcel)
            }

            override fun newArray(size: Int): Array<WorkoutSummaryFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
