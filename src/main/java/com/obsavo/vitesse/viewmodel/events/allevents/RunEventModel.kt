/*
 * Holds one event as display-ready strings and flags, compares by value across all eight
 * properties, and can be passed through a Parcel. writeToParcel and CREATOR must handle the fields
 * in the same order and format: the category list as a count followed by enum names, the virtual
 * flag as an int, and the activity type as its enum name.
 */
package com.obsavo.vitesse.viewmodel.events.allevents

import android.os.Parcel
import android.os.Parcelable
import com.obsavo.vitesse.api.events.ActivityType
import com.obsavo.vitesse.api.events.RunCategory

class RunEventModel(
    val id: String,
    val runCategories: List<RunCategory>,
    val name: String,
    val date: String,
    val location: String?,
    val image: String,
    val isVirtual: Boolean,
    val activityType: ActivityType
) : Parcelable {

    /**
     * Checks every property, so two separate instances built from the same event data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RunEventModel) return false

        if (id != other.id) return false
        if (runCategories != other.runCategories) return false
        if (name != other.name) return false
        if (date != other.date) return false
        if (location != other.location) return false
        if (image != other.image) return false
        if (isVirtual != other.isVirtual) return false
        if (activityType != other.activityType) return false

        return true
    }

    /**
     * Mixes the same properties as equals with the multiplier 31, so equal models get equal
     * hashes; a null location adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + runCategories.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        result = 31 * result + (if (isVirtual) 1 else 0)
        result = 31 * result + activityType.hashCode()
        return result
    }

    override fun toString(): String {
        return "RunEventModel(id=$id, runCategories=$runCategories, name=$name, date=$date, location=$location, " +
                "image=$image, isVirtual=$isVirtual, activityType=$activityType)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The count is written before the names so createFromParcel knows how many strings to
        // read; an empty list writes 0 and no names.
        parcel.writeInt(runCategories.size)
        runCategories.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeString(name)
        parcel.writeString(date)
        // location is the only property that may be null, and it is the only string read back
        // without a non-null assertion.
        parcel.writeString(location)
        parcel.writeString(image)
        parcel.writeInt(if (isVirtual) 1 else 0)
        // Enums are stored by name, so valueOf throws IllegalArgumentException on reading if a
        // name no longer matches a constant.
        parcel.writeString(activityType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RunEventModel> =
            object : Parcelable.Creator<RunEventModel> {
                override fun createFromParcel(parcel: Parcel): RunEventModel {
                    return RunEventModel(
                        parcel.readString()!!,
                        MutableList(parcel.readInt()) {
                            RunCategory.valueOf(parcel.readString()!!)
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        ActivityType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<RunEventModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
