/*
 * Lists the training plan kinds and makes them Parcelable by writing each constant's name and
 * reading it back with valueOf.
 */
package com.obsavo.vitesse.data.models.coach

import android.os.Parcel
import android.os.Parcelable

enum class TrainingPlansTypeModel : Parcelable {
    BEGINNER,
    FIVE_K,
    TEN_K,
    HALF_MARATHON,
    MARATHON;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<TrainingPlansTypeModel> {
        override fun createFromParcel(parcel: Parcel): TrainingPlansTypeModel {
            // A name with no matching constant makes valueOf throw IllegalArgumentException, so
            // renaming a constant breaks reading parcels written under the old name.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<TrainingPlansTypeModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrainingPlansTypeModel> = Creator()
    }
}
