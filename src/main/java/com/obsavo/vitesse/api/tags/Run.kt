/*
 * Models a run with its id, title, duration, optional tags, optional representation, units and
 * requirements, and flattens it to a Parcel. writeToParcel and Creator.createFromParcel share one
 * layout. Nullable fields get an int flag of 1 or 0, lists get a count followed by their entries,
 * and enums are stored by name. Tags are written inline through TagResponse's own writeToParcel
 * and read back straight through TagResponse.CREATOR, so no class name is stored. For example, a
 * run with no tags, a representation and two units writes 0, then 1 and a name, then 2 and two
 * names.
 */
package com.obsavo.vitesse.api.tags

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.utils.UnitOfMeasure
import org.joda.time.Duration

/**
 * The properties are open, but Creator always builds a plain Run, so any object read back through
 * CREATOR is this base type.
 */
open class Run(
        open val id: String,
        open val title: String,
        open val duration: Duration,
        open val tags: List<TagResponse>?,
        open val runRepresentation: RunRepresentation?,
        open val measuringSystem: List<UnitOfMeasure>,
        open val runRequirements: List<RunRequirement>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Run> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            // The Joda Duration is stored with Java serialization and cast back after
            // readSerializable.
            writeSerializable(duration)
            if (tags != null) {
                writeInt(1)
                // Tags are not prefixed with a class name here, so every entry must be a
                // TagResponse readable by TagResponse.CREATOR.
                writeInt(tags!!.size)
                tags!!.forEach { it.writeToParcel(dest, 0) }
            } else {
                writeInt(0)
            }
            if (runRepresentation != null) {
                writeInt(1)
                // Only the enum name is stored, and RunRepresentation.valueOf throws if the name
                // read back matches no constant.
                writeString(runRepresentation!!.name)
            } else {
                writeInt(0)
            }
            // Units and requirements each go out as a count and then one name per entry, and a
            // count of zero writes no names.
            writeInt(measuringSystem.size)
            measuringSystem.forEach { writeString(it.name) }
            writeInt(runRequirements.size)
            runRequirements.forEach { writeString(it.name) }
        }
    }

    class Creator : Parcelable.Creator<Run> {
        override fun createFromParcel(src: Parcel): Run {

            val id: String = src.readString()
            val title: String = src.readString()
            val duration: Duration = src.readSerializable() as Duration
            val tags: List<TagResponse>?
            if (src.readInt() != 0) {
                val tagsSize = src.readInt()
                tags = ArrayList(tagsSize)
                for (i in 0 until tagsSize) tags += TagResponse.CREATOR.createFromParcel(src)
            } else {
                tags = null
            }
            val runRepresentation: RunRepresentation? = if (src.readInt() != 0) {
                RunRepresentation.valueOf(src.readString())
            } else {
                null
            }
            // Counts down from the stored size, so zero produces an empty list and each pass reads
            // exactly one name.
            var unitsSize = src.readInt()
            val measuringSystem: List<UnitOfMeasure>
            measuringSystem = ArrayList<UnitOfMeasure>(unitsSize)
            while (unitsSize != 0) {
                // UnitOfMeasure.valueOf throws IllegalArgumentException for a name with no
                // matching constant.
                measuringSystem += UnitOfMeasure.valueOf(src.readString())
                unitsSize--
            }
            var requirementsSize = src.readInt()
            val requirements: List<RunRequirement>
            requirements = ArrayList<RunRequirement>(requirementsSize)
            while (requirementsSize != 0) {
                requirements += RunRequirement.valueOf(src.readString())
                requirementsSize--
            }
            // The constructor arguments follow the same field order used in writeToParcel.
            return Run(id, title, duration, tags, runRepresentation, measuringSystem, requirements)
        }

        override fun newArray(size: Int): Array<Run?> {
            return arrayOfNulls(size)
        }

    }
}
