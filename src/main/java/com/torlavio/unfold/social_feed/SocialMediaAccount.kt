/*
 * Carries one social media account's id, username and optional picture URL, and makes it
 * Parcelable by writing the three fields as strings.
 */
package com.torlavio.unfold.social_feed

import android.os.Parcel
import android.os.Parcelable

data class SocialMediaAccount(
  val accountId: String,
  val username: String,
  val profilePictureUrl: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(accountId)
    parcel.writeString(username)
    parcel.writeString(profilePictureUrl)
  }

  companion object CREATOR : Parcelable.Creator<SocialMediaAccount> {
    /**
     * Reads follow the write order in writeToParcel, and the first two values are asserted
     * non-null, so a null id or username in the parcel throws.
     */
    override fun createFromParcel(parcel: Parcel): SocialMediaAccount {
      return SocialMediaAccount(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<SocialMediaAccount?> {
      return arrayOfNulls(size)
    }
  }
}
