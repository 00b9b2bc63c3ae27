/*
 * A single chart coordinate that is written to a parcel as two floats, x then y. The creator reads
 * them back in the same order.
 */
package com.obsavo.vitesse.data.workout

import android.os.Parcel
import android.os.Parcelable

data class GraphPoint(
    val xCoordinate: Float,
    val yCoordinate: Float
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(xCoordinate)
        parcel.writeFloat(yCoordinate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GraphPoint> = GraphPointCreator()
    }

    class GraphPointCreator : Parcelable.Creator<GraphPoint> {

        override fun createFromParcel(parcel: Parcel): GraphPoint {
            // Kotlin evaluates arguments left to right, so the first readFloat yields x and the
            // second yields y.
            return GraphPoint(
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<GraphPoint?> {
            return arrayOfNulls(size)
        }
    }
}
