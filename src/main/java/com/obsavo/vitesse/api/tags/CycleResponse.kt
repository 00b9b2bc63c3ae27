/*
 * Holds a list of run stages and a repeat count, and makes the pair Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: the stage count, each stage, then
 * repCount.
 */
package com.obsavo.vitesse.api.tags

import android.os.Parcel
import android.os.Parcelable

data class CycleResponse(
        val stages: List<RunStageResponse>,
        val repCount: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CycleResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count goes first so the reader knows how many stage entries follow, and zero
            // gives an empty list.
            writeInt(stages.size)
            // writeParcelable records each stage's class name, which readParcelable needs to pick
            // the matching creator.
            stages.forEach { writeParcelable(it, flags) }
            writeInt(repCount)
        }
    }

    class Creator : Parcelable.Creator<CycleResponse> {

        override fun createFromParcel(src: Parcel): CycleResponse {
            val stagesCount = src.readInt()
            val ingredients = ArrayList<RunStageResponse>(stagesCount)
            for (i in 0 until stagesCount) {
                // Uses this class's loader to resolve the RunStageResponse class recorded by
                // writeParcelable.
                ingredients.add(src.readParcelable<RunStageResponse>(CycleResponse::class.java.classLoader))
            }

            // repCount is read last because writeToParcel writes it after all the stages.
            return CycleResponse(ingredients, src.readInt())
        }

        override fun newArray(size: Int): Array<CycleResponse?> = arrayOfNulls(size)

    }

}
