/*
 * Describes an image by id, three URLs for different resolutions, and a width-to-height style
 * ratio, and makes it Parcelable. writeToParcel writes the four strings and then the double. The
 * nested Creator reads them back in exactly that order, so reordering either side would shift
 * every field.
 */
package com.obsavo.vitesse.api.tags

import android.os.Parcel
import android.os.Parcelable

data class ImageResponse(
        val id: String,
        val highDpiImageUrl: String,
        val lowDpiImageUrl: String,
        val thumbnailUrl: String,
        val ratio: Double
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(highDpiImageUrl)
            writeString(lowDpiImageUrl)
            writeString(thumbnailUrl)
            // The double is written last, after the four strings, to match the final readDouble in
            // Creator.
            writeDouble(ratio)
        }
    }

    class Creator : Parcelable.Creator<ImageResponse> {
        /**
         * Named arguments map each read to its field, but the order of the reads still has to
         * follow the write order.
         */
        override fun createFromParcel(src: Parcel) = ImageResponse(
                id = src.readString(),
                highDpiImageUrl = src.readString(),
                lowDpiImageUrl = src.readString(),
                thumbnailUrl = src.readString(),
                ratio = src.readDouble()
        )

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ImageResponse?> = arrayOfNulls(size)
    }
}
