/*
 * Models one photo parsed by Gson, with nested user, URL set and links. Its derived accessors fall
 * back to an empty string when a nested object is missing. The photo id names its JPEG file both
 * in the cache directory and in any export directory. Parceling writes the id and then each nested
 * Parcelable in a fixed order, which the Parcel constructor reads back in the same order.
 */
package com.torlavio.unfold.mediapicker.unsplash.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.mediapicker.unsplash.unsplashCacheDir
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both the class and downloadTriggerUrl are open, so a subclass can supply its own trigger URL.
 */
open class UnsplashPhoto() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("user")
    var user: User? = null

    @Expose
    @SerializedName("urls")
    var urls: Urls? = null

    @Expose
    @SerializedName("links")
    var links: PhotoLinks? = null

    val thumb: String
        get() = urls?.thumb ?: ""

    val full: String
        get() = urls?.regular ?: ""

    open val downloadTriggerUrl: String
        get() = links?.downloadLocation ?: ""

    /**
     * Returns null if the user, their links or the html link is missing. Otherwise the referral
     * query is appended, so a profile link P becomes P?utm_source=example_app&utm_medium=referral.
     */
    val userProfileLink: String?
        get() = user?.links?.html?.plus("?utm_source=example_app&utm_medium=referral")

    /**
     * Resolves the cache directory on the IO dispatcher. A null id gives a file named null.jpg,
     * because the string template prints null.
     */
    suspend fun cachedFile(): File = withContext(Dispatchers.IO) {
        File(unsplashCacheDir(), "$id.jpg")
    }

    fun exportFile(directory: File) = File(directory, "$id.jpg")

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or the nested objects
     * are decoded from the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        user = parcel.readParcelable(User::class.java.classLoader)
        urls = parcel.readParcelable(Urls::class.java.classLoader)
        links = parcel.readParcelable(PhotoLinks::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(urls, flags)
        parcel.writeParcelable(links, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnsplashPhoto> {
        override fun createFromParcel(parcel: Parcel): UnsplashPhoto {
            return UnsplashPhoto(parcel)
        }

        override fun newArray(size: Int): Array<UnsplashPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
