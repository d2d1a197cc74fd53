/*
 * Maps a row of the ORMLite table "color" to mutable fields and lets the object pass through an
 * Android Parcel, rebuilt by the CREATOR companion.
 */
package com.torlavio.unfold.models

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "color")
open class Color : Media, Parcelable {

    @DatabaseField(columnName = "index")
    var index: Int = 0

    @DatabaseField(columnName = "is_brand")
    var isBrand: Boolean = false

    @DatabaseField(columnName = "created_at")
    var createdAt: Long = 0

    @DatabaseField(columnName = "value")
    var value: String? = null

    constructor() : super()

    /**
     * Reads createdAt then value, the same order writeToParcel writes them, so the two must change
     * together; index and isBrand are not parceled and come back as 0 and false.
     */
    constructor(parcel: Parcel) : this() {
        createdAt = parcel.readLong()
        value = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAt)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            return Color(parcel)
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
