/*
 * Gson target for the four image-size URLs of a photo. All four are nullable and go through a
 * Parcel as four strings, in the order raw, regular, small, thumb.
 */
package com.torlavio.unfold.mediapicker.unsplash.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Urls() : Parcelable {
    @Expose
    @SerializedName("raw")
    var raw: String? = null

    @Expose
    @SerializedName("regular")
    var regular: String? = null

    @Expose
    @SerializedName("small")
    var small: String? = null

    @Expose
    @SerializedName("thumb")
    var thumb: String? = null

    /**
     * All four values are plain strings, so reordering these reads against writeToParcel would not
     * fail but would silently swap the URLs.
     */
    constructor(parcel: Parcel) : this() {
        raw = parcel.readString()
        regular = parcel.readString()
        small = parcel.readString()
        thumb = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order in step with the Parcel constructor.
        parcel.writeString(raw)
        parcel.writeString(regular)
        parcel.writeString(small)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Urls> {
        override fun createFromParcel(parcel: Parcel): Urls {
            return Urls(parcel)
        }

        override fun newArray(size: Int): Array<Urls?> {
            return arrayOfNulls(size)
        }
    }
}
