/*
 * Represents a tag with an optional image and copies it through an Android Parcel. A 1/0 flag is
 * written before the image so the reader knows whether to call the image's own creator.
 */
package com.obsavo.vitesse.api.tags

import android.os.Parcel
import android.os.Parcelable

data class TagResponse(val id: String,
                       val title: String,
                       val image: ImageResponse?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Equality and hashCode use only id, so two tags with the same id but different titles or
     * images count as equal in lists and sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagResponse

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        image?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<TagResponse> {
        override fun createFromParcel(source: Parcel): TagResponse {
            val id = source.readString()
            val title = source.readString()

            val hasImage = source.readInt() != 0
            val image = if (hasImage) ImageResponse.CREATOR.createFromParcel(source) else null

            return TagResponse(id, title, image)
        }

        override fun newArray(size: Int): Array<TagResponse?> = arrayOfNulls(size)
    }

}
