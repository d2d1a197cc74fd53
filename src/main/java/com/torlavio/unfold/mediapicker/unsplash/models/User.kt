/*
 * Holds the author data from JSON, namely username, display name and nested profile links. It is
 * parceled as two strings followed by the nested UserLinks Parcelable.
 */
package com.torlavio.unfold.mediapicker.unsplash.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User() : Parcelable {
    @Expose
    @SerializedName("links")
    var links: UserLinks? = null

    @Expose
    @SerializedName("username")
    var username: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Reads username, name then links, the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this() {
        username = parcel.readString()
        name = parcel.readString()
        // The class loader lets the Parcel rebuild the nested UserLinks, and missing links read
        // back as null.
        links = parcel.readParcelable(UserLinks::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(name)
        // Written last, so the constructor must read it after both strings.
        parcel.writeParcelable(links, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
