/*
 * Carries the full detail of one run, as returned by the runs endpoints, and copies it into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel share one fixed field order:
 * the plain fields first, then each list as a count followed by its items, then the optional
 * representation behind a 1/0 flag, then the description and the cycles. Any field that is added
 * or moved must change both methods together, or every later read lands on the wrong bytes.
 */
package com.obsavo.vitesse.api.tags

import android.os.Parcel
import android.os.Parcelable

import com.obsavo.vitesse.utils.UnitOfMeasure

import org.joda.time.Duration

data class RunDetailResponse(override val id: String,
                             override val title: String,
                             override val duration: Duration,
                             override val tags: List<TagResponse>,
                             override val measuringSystem: List<UnitOfMeasure>,
                             override val runRequirements: List<RunRequirement>,
                             override val runRepresentation: RunRepresentation?,
                             val description: String?,
                             val cycles: List<CycleResponse>)
    : Run(id, title, duration, tags, runRepresentation, measuringSystem, runRequirements), Parcelable {

    /**
     * Nested tags and cycles are written by their own writeToParcel methods, so their layouts
     * become part of this one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeSerializable(duration)

        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(measuringSystem.size)
        // Units and requirements are written as enum names, and the reader rebuilds them with
        // valueOf, which throws on a name the reading side does not have.
        measuringSystem.forEach { parcel.writeString(it.name) }

        parcel.writeInt(runRequirements.size)
        runRequirements.forEach { parcel.writeString(it.name) }

        // A flag int comes before the optional value: 1 and then the name when it is present, a
        // lone 0 when it is null, so the reader knows whether a string follows.
        runRepresentation?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        // writeString accepts null and readString gives null back, so description needs no flag.
        parcel.writeString(description)

        parcel.writeInt(cycles.size)
        cycles.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR: Parcelable.Creator<RunDetailResponse> {
        override fun createFromParcel(parcel: Parcel): RunDetailResponse {
            val id = parcel.readString()
            val title = parcel.readString()
            val duration = parcel.readSerializable() as Duration

            // For example, two tags are written as 2 followed by two tag payloads; the reader runs
            // the tag creator twice and consumes exactly those bytes.
            val tagsSize = parcel.readInt()
            val tags = mutableListOf<TagResponse>()
            repeat(tagsSize) { tags += TagResponse.CREATOR.createFromParcel(parcel) }

            val measuringSystemSize = parcel.readInt()
            val measuringSystem = mutableListOf<UnitOfMeasure>()
            repeat(measuringSystemSize) { measuringSystem += UnitOfMeasure.valueOf(parcel.readString()) }

            val runRequirementsSize = parcel.readInt()
            val runRequirements = mutableListOf<RunRequirement>()
            repeat(runRequirementsSize) { runRequirements += RunRequirement.valueOf(parcel.readString()) }

            val hasRunRepresentation = parcel.readInt() != 0
            val runRepresentation: RunRepresentation? = if (hasRunRepresentation) {
                RunRepresentation.valueOf(parcel.readString())
            } else null

            val description = parcel.readString()

            val cyclesSize = parcel.readInt()
            val cycles = mutableListOf<CycleResponse>()
            repeat(cyclesSize) { cycles += CycleResponse.CREATOR.createFromParcel(parcel) }

            return RunDetailResponse(id,
                    title,
                    duration,
                    tags,
                    measuringSystem,
                    runRequirements,
                    runRepresentation,
                    description,
                    cycles)
        }

        override fun newArray(size: Int): Array<RunDetailResponse?> = arrayOfNulls(size)

    }
}
