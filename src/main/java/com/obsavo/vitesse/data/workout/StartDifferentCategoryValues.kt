/*
 * Wraps a RunDetailResponse and an optional workout category so they can travel together as one
 * Parcelable. The parcel holds the run details first, then the category string, and the creator
 * reads them back in that order.
 */
package com.obsavo.vitesse.data.workout

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.api.tags.RunDetailResponse

data class StartDifferentCategoryValues(
    val runDetails: RunDetailResponse,
    val workoutCategory: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The run details write themselves into the same parcel; the creator relies on
        // RunDetailResponse.CREATOR consuming exactly those bytes before it reads the category.
        runDetails.writeToParcel(parcel, 0)

        // writeString accepts null, and readString returns null for it, so a missing category
        // round-trips without a flag.
        parcel.writeString(workoutCategory)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartDifferentCategoryValues> = StartDifferentCategoryValuesCreator()
    }

    class StartDifferentCategoryValuesCreator : Parcelable.Creator<StartDifferentCategoryValues> {

        override fun createFromParcel(parcel: Parcel): StartDifferentCategoryValues {

            return StartDifferentCategoryValues(
                RunDetailResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StartDifferentCategoryValues?> {
            return arrayOfNulls(size)
        }
    }
}
