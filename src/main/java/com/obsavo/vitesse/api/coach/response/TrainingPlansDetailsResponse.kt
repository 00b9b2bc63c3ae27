/*
 * One dated entry in a training plan, with its status and an optional run. It is parcelled as a
 * serializable date, then the status name, then the nested Run parcelable.
 */
package com.obsavo.vitesse.api.coach.response

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.api.tags.Run
import org.joda.time.LocalDateTime

data class TrainingPlansDetailsResponse(
    val date: LocalDateTime,
    val status: TrainingPlanDetailsStatus,
    val run: Run?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeString(status.name)
        // run may be null; on the reading side readParcelable then returns null, and this class's
        // loader is used to find the Run class.
        dest.writeParcelable(run, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingPlansDetailsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TrainingPlansDetailsResponse> {
        override fun createFromParcel(source: Parcel): TrainingPlansDetailsResponse {
            return TrainingPlansDetailsResponse(
                date = source.readSerializable() as LocalDateTime,
                status = TrainingPlanDetailsStatus.valueOf(source.readString()),
                run = source.readParcelable(TrainingPlansDetailsResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TrainingPlansDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
