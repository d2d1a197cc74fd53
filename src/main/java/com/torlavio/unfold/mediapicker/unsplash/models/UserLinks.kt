/*
 * Holds the author's profile page link and parcels it as a single nullable string.
 */
package com.torlavio.unfold.mediapicker.unsplash.models

import android.os.Parcel
import android.os.Parcelable

class UserLinks() : Parcelable {
    /**
     * This is the base link that UnsplashPhoto.userProfileLink extends with referral query
     * parameters, and a null here makes that link null.
     */
    var html: String? = null

    constructor(parcel: Parcel) : this() {
        html = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLinks> {
        override fun createFromParcel(parcel: Parcel): UserLinks {
            return UserLinks(parcel)
        }

        override fun newArray(size: Int): Array<UserLinks?> {
            return arrayOfNulls(size)
        }
    }
}
