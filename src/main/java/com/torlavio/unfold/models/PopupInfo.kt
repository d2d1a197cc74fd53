/*
 * An ORMLite row for the popup_info table that is also Parcelable. The parcel carries only label
 * and hasShown, so id, items and the version ints come back at their defaults after unparcelling.
 */
package com.torlavio.unfold.models

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.ArrayList

@DatabaseTable(tableName = "popup_info")
class PopupInfo() : Parcelable {

    // region Properties
    @DatabaseField(columnName = "id", id = true)
    var id: Int = 0

    /**
     * DataType.SERIALIZABLE writes the whole list as one Java-serialized value, so every
     * PopupInfoItem in it must be Serializable.
     */
    @DatabaseField(columnName = "items", dataType = DataType.SERIALIZABLE)
    var items: ArrayList<PopupInfoItem>? = null

    @DatabaseField(columnName = "minimum_app_version_android")
    var minimumAppVersionAndroid: Int = 0

    @DatabaseField(columnName = "testing_minimum_version")
    var testingMinimumVersion: Int = 0

    @DatabaseField(columnName = "version")
    var version: Int = 0

    @DatabaseField(columnName = "label")
    var label: String? = null

    @DatabaseField(columnName = "hasShown")
    var hasShown: Boolean = false
    // endregion

    constructor(parcel: Parcel) : this() {
        // Reads must follow the order used in writeToParcel: the label string first, then the byte
        // for hasShown.
        label = parcel.readString()
        hasShown = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeByte(if (hasShown) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        var CREATOR: Parcelable.Creator<PopupInfo> = object : Parcelable.Creator<PopupInfo> {
            override fun createFromParcel(parcel: Parcel): PopupInfo {
                return PopupInfo(parcel)
            }

            override fun newArray(size: Int): Array<PopupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
