/*
 * Holds an optional page, URL, title, placeholder and field type, and can move across Android
 * parcels or through Java serialization. writeToParcel and Creator.createFromParcel must read and
 * write the values in the same order. The nullable enum goes into the parcel as an int flag,
 * followed by its name only when the flag is 1.
 */
package com.torlavio.unfold.models

import android.os.Parcel
import android.os.Parcelable
import com.torlavio.unfold.models.FieldType
import java.io.Serializable

data class SubscriptionResourceItem(
        var page: String? = null,
        var inBackground: Boolean = false,
        var type: FieldType? = null,
        var url: String? = null,
        var title: String? = null,
        var placeholder: String? = null) : Parcelable, Serializable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubscriptionResourceItem> = Creator()

        /**
         * Fixes the Java serialization version, so previously serialized instances stay readable
         * while this value is unchanged.
         */
        private const val serialVersionUID = 6724363672758618806L
    }

    class Creator : Parcelable.Creator<SubscriptionResourceItem> {
        /**
         * Reads in write order: page, the inBackground int (nonzero means true), the type flag,
         * then the type name only when the flag is nonzero, then url, title and placeholder.
         */
        override fun createFromParcel(parcel: Parcel) = SubscriptionResourceItem(
                page = parcel.readString(),
                inBackground = parcel.readInt() != 0,
                type = if (parcel.readInt() == 0) null else FieldType.valueOf(parcel.readString()!!),
                url = parcel.readString(),
                title = parcel.readString(),
                placeholder = parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionResourceItem>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeInt(if (inBackground) 1 else 0)
        // A null type writes just 0 and no name; a set type writes 1 and then its name, which
        // valueOf turns back into the enum.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(type?.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(placeholder)
    }
}
