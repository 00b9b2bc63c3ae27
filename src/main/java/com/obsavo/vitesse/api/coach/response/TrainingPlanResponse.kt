/*
 * Holds a user's training plan as returned by CoachApi and lets it travel in an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order, so the two must always change together.
 */
package com.obsavo.vitesse.api.coach.response

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.viewmodel.coach.WeekDay
import org.joda.time.LocalTime

data class TrainingPlanResponse(
    val trainingType: TrainingPlansType?,
    val trainingDays: List<WeekDay>,
    val trainingPlansDetails: List<TrainingPlansDetailsResponse>,
    val userId: String,
    val preferredTimeForWorkout: LocalTime?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1/0 flag comes before the type name so that a null type can be restored; the reader
        // checks this flag before it reads a string.
        if (trainingType != null) {
            dest.writeInt(1)
            dest.writeString(trainingType.name)
        } else {
            dest.writeInt(0)
        }
        // Each list is written as a count followed by its elements; week days go by name and are
        // restored with valueOf, which throws on an unknown name.
        dest.writeInt(trainingDays.size)
        trainingDays.forEach {
            dest.writeString(it.name)
        }
        dest.writeInt(trainingPlansDetails.size)
        trainingPlansDetails.forEach {
            // Each detail writes itself inline with flags 0, so the reader calls its CREATOR
            // directly instead of readParcelable.
            it.writeToParcel(dest, 0)
        }
        dest.writeString(userId)
        dest.writeSerializable(preferredTimeForWorkout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingPlanResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TrainingPlanResponse> {
        override fun createFromParcel(source: Parcel): TrainingPlanResponse {
            val trainingType = if (source.readInt() != 0) {
                TrainingPlansType.valueOf(source.readString())
            } else {
                null
            }
            val trainingDaysSize = source.readInt()
            val trainingDays = mutableListOf<WeekDay>()
            (0 until trainingDaysSize).forEach {
                trainingDays.add(WeekDay.valueOf(source.readString()))
            }

            val trainingDetailsSize = source.readInt()
            val trainingDetails = mutableListOf<TrainingPlansDetailsResponse>()
            (0 until trainingDetailsSize).forEach {
                trainingDetails.add(TrainingPlansDetailsResponse.CREATOR.createFromParcel(source))
            }
            // userId and preferredTimeForWorkout are read inside this call, after both lists,
            // which matches the write order.
            return TrainingPlanResponse(
                trainingType = trainingType,
                trainingDays = trainingDays,
                trainingPlansDetails = trainingDetails,
                userId = source.readString(),
                preferredTimeForWorkout = source.readSerializable() as LocalTime?
            )
        }

        override fun newArray(size: Int): Array<TrainingPlanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
