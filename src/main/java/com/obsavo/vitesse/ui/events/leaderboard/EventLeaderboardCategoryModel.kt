/*
 * Makes a leaderboard category, a run category plus a distance, parcelable so it can travel in a
 * Bundle.
 */
package com.obsavo.vitesse.ui.events.leaderboard

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.api.events.RunCategory

data class EventLeaderboardCategoryModel(val type: RunCategory, val distance: Int) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The category travels by enum name, then the distance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(distance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventLeaderboardCategoryModel> =
            object : Parcelable.Creator<EventLeaderboardCategoryModel> {
                override fun createFromParcel(parcel: Parcel): EventLeaderboardCategoryModel =
                    EventLeaderboardCategoryModel(RunCategory.valueOf(parcel.readString()!!), parcel.readInt())

                override fun newArray(size: Int): Array<EventLeaderboardCategoryModel?> = arrayOfNulls(size)
            }
    }
}
