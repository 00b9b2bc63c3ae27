/*
 * Holds a participant's id, first and last name, optional run id, result duration and distance
 * category, and makes them Parcelable for Android. writeToParcel and CREATOR's createFromParcel
 * must keep the same field order and encodings, because a Parcel is read back strictly in
 * sequence.
 */
package com.obsavo.vitesse.api.events

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.Duration

data class ParticipantDetailsResponse(val participantId: String,
                                      val participantFirstName: String,
                                      val participantLastName: String,
                                      val runId: String?,
                                      val result: Duration?,
                                      val participantDistanceType: RunCategory?) : Parcelable
{

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(this.participantId)
        parcel.writeString(this.participantFirstName)
        parcel.writeString(this.participantLastName)
        parcel.writeString(this.runId)
        // The Joda Duration goes through Java serialization, and a null result comes back as null,
        // hence the nullable cast on read.
        parcel.writeSerializable(this.result)
        // A 1 or 0 flag comes before the enum name so that null survives the round trip; for
        // example, FIVE_K writes 1 then "FIVE_K", while null writes only 0.
        if (this.participantDistanceType != null)
        {
            parcel.writeInt(1)
            parcel.writeString(this.participantDistanceType.name)
        }
        else
        {
            parcel.writeInt(0)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantDetailsResponse> =
            object : Parcelable.Creator<ParticipantDetailsResponse>
            {
                override fun createFromParcel(parcel: Parcel): ParticipantDetailsResponse
                {
                    // The three name fields are required, so a null read there throws through !!,
                    // and valueOf throws on an unknown category name.
                    return ParticipantDetailsResponse(
                        parcel.readString()!!, // participantId
                        parcel.readString()!!, // participantFirstName
                        parcel.readString()!!, // participantLastName
                        parcel.readString(), // runId
                        parcel.readSerializable() as Duration?, // result
                        if (parcel.readInt() != 0) RunCategory.valueOf(parcel.readString()!!) else null // participantDistanceType
                    )
                }

                override fun newArray(size: Int): Array<ParticipantDetailsResponse?> =
                    arrayOfNulls(size)
            }
    }
}
