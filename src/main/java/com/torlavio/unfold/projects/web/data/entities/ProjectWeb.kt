/*
 * ProjectWeb holds a web story's metadata as an immutable Parcelable value, and fromResponse
 * copies it field by field from a ProjectWebResponse. writeToParcel and CREATOR.createFromParcel
 * must handle fields in the same order: uuid, the two timestamps, five strings, then four nullable
 * ints. Each nullable int is written as a 0 or 1 presence flag, and the value follows only when
 * the flag is 1. Adding or reordering a field therefore means changing both sides together, or
 * later fields are read misaligned.
 */
package com.torlavio.unfold.projects.web.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.torlavio.unfold.projects.web.domain.response.ProjectWebResponse

data class ProjectWeb(
    val uuid: String? = null,
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val brandUUID: String? = null,
    val storyKey: String? = null,
    val link: String? = null,
    val title: String? = null,
    val thumbnail: String? = null,
    val code: Int? = null,
    val pageCounter: Int? = null,
    val privacy: Int? = null,
    val unfoldPage: Int? = null
) : Parcelable {

    companion object {

        /**
         * Maps every field one to one, so nullable fields keep whatever nulls the response
         * carries.
         */
        fun fromResponse(response: ProjectWebResponse): ProjectWeb = ProjectWeb(
            uuid = response.uuid,
            createdAt = response.createdAt,
            updatedAt = response.updatedAt,
            brandUUID = response.brandUUID,
            storyKey = response.storyKey,
            link = response.link,
            title = response.title,
            thumbnail = response.thumbnail,
            code = response.code,
            pageCounter = response.pageCounter,
            privacy = response.privacy,
            unfoldPage = response.unfoldPage,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectWeb> {

            // Nullable ints are read as a presence flag followed by the value
            override fun createFromParcel(parcel: Parcel) = ProjectWeb(
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            // Arrays start with every element null.
            override fun newArray(size: Int) = arrayOfNulls<ProjectWeb>(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeLong(createdAt)
        writeLong(updatedAt)
        writeString(brandUUID)
        writeString(storyKey)
        writeString(link)
        writeString(title)
        writeString(thumbnail)
        // Example: code = 5 writes 1 then 5, while code = null writes only 0, so the reader skips
        // the second read and gets null.
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        if (pageCounter == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pageCounter)
        }
        if (privacy == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(privacy)
        }
        if (unfoldPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(unfoldPage)
        }
    }
}
