/*
 * Bundles the chart data for one run into a Parcelable: the plotted points, the stage intervals,
 * the heart-rate points and an optional RunRepresentation. writeToParcel writes each list as a
 * count followed by its elements, then a presence flag for the representation.
 * DiagramFieldsCreator reads the parcel back in exactly that order, delegating each element to the
 * GraphPoint and StageInterval creators.
 */
package com.obsavo.vitesse.data.workout

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.api.tags.RunRepresentation

data class DiagramFields(
    val graphPoints: List<GraphPoint>,
    val graphIntervals: List<StageInterval>,
    val graphHeartRatePoints: List<GraphPoint>,
    val runRepresentation: RunRepresentation?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many elements to read. For example, two
        // points are written as 2 followed by four floats.
        parcel.writeInt(graphPoints.size)
        for (point in graphPoints) {
            point.writeToParcel(parcel, 0)
        }

        parcel.writeInt(graphIntervals.size)
        for (point in graphIntervals) {
            point.writeToParcel(parcel, 0)
        }

        parcel.writeInt(graphHeartRatePoints.size)
        for (point in graphHeartRatePoints) {
            point.writeToParcel(parcel, 0)
        }

        // A flag of 1 or 0 marks whether an enum name follows, because a null enum has no name to
        // write.
        if (runRepresentation != null) {
            parcel.writeInt(1)
            parcel.writeString(runRepresentation!!.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiagramFields> = DiagramFieldsCreator()
    }

    class DiagramFieldsCreator : Parcelable.Creator<DiagramFields> {

        /**
         * The reads must follow the write order exactly; reading the sections out of order would
         * misread every later value.
         */
        override fun createFromParcel(parcel: Parcel): DiagramFields {
            val pointsSize = parcel.readInt()
            val graphPoints: MutableList<GraphPoint> = ArrayList(pointsSize)
            repeat(pointsSize) {
                graphPoints.add(GraphPoint.CREATOR.createFromParcel(parcel))
            }

            val intervalsSize = parcel.readInt()
            val graphIntervals: MutableList<StageInterval> = ArrayList(intervalsSize)
            repeat(intervalsSize) {
                graphIntervals.add(StageInterval.CREATOR.createFromParcel(parcel))
            }

            val heartRatePointsSize = parcel.readInt()
            val graphHeartRatePoints: MutableList<GraphPoint> = ArrayList(heartRatePointsSize)
            repeat(heartRatePointsSize) {
                graphHeartRatePoints.add(GraphPoint.CREATOR.createFromParcel(parcel))
            }

            val checkDifferentRepresentation = parcel.readInt()
            var runRepresentation: RunRepresentation? = null
            if (checkDifferentRepresentation != 0) {
                // valueOf matches the stored constant name, and it throws IllegalArgumentException
                // if no constant has that name.
                runRepresentation = RunRepresentation.valueOf(parcel.readString()!!)
            }

            return DiagramFields(graphPoints, graphIntervals, graphHeartRatePoints, runRepresentation)
        }

        override fun newArray(size: Int): Array<DiagramFields?> {
            return arrayOfNulls(size)
        }
    }
}
