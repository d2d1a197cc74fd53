/*
 * Holds the download-location link Gson reads from the "download_location" key, and carries it
 * through a Parcel as a single string.
 */
package com.torlavio.unfold.mediapicker.unsplash.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhotoLinks() : Parcelable {
    @Expose
    @SerializedName("download_location")
    var downloadLocation: String? = null

    constructor(parcel: Parcel) : this() {
        // A null link reads back as null, because readString returns whatever writeString stored.
        downloadLocation = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoLinks> {
        override fun createFromParcel(parcel: Parcel): PhotoLinks {
            return PhotoLinks(parcel)
        }

        override fun newArray(size: Int): Array<PhotoLinks?> {
            return arrayOfNulls(size)
        }
    }
}
