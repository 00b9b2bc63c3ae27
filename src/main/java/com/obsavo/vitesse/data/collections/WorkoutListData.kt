/*
 * Makes a workout list description Parcelable so it can be carried in Bundles or Intents.
 * writeToParcel and the creator must keep the same field order: the provider enum name, then
 * title, then identifier.
 */
package com.obsavo.vitesse.data.collections

import android.os.Parcel
import android.os.Parcelable

class WorkoutListData(val workoutSourceProvider: RunsProviderType, val title: String, val identifier: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(workoutSourceProvider.name)
            writeString(title)
            writeString(identifier)
        }
    }

    class WorkoutListCreator : Parcelable.Creator<WorkoutListData> {
        /**
         * valueOf throws IllegalArgumentException if the name read matches no RunsProviderType
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutListData =
                WorkoutListData(RunsProviderType.valueOf(parcel.readString()), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<WorkoutListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutListData> = WorkoutListCreator()
    }
}
