/*
 * Holds display-ready order text plus its type and optional provider, with Parcelable written out
 * by hand so the model can go into a Bundle or Intent. writeToParcel and CREATOR must handle the
 * same eight values in the same order, and the type travels as its enum name.
 */
package com.torlavio.unfold.biosite.presentation.payments

import android.os.Parcel
import android.os.Parcelable
import com.torlavio.unfold.biosite.domain.payments.Order

data class OrderUiModel(
    val orderId: String,
    val orderNumber: String,
    val orderDate: String,
    val customerName: String,
    val customerEmail: String,
    val orderTotal: String,
    val type: Order.Type,
    val provider: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderNumber)
        dest.writeString(orderDate)
        dest.writeString(customerName)
        dest.writeString(customerEmail)
        dest.writeString(orderTotal)
        dest.writeString(type.name)
        dest.writeString(provider)
    }

    companion object CREATOR : Parcelable.Creator<OrderUiModel> {
        override fun createFromParcel(parcel: Parcel): OrderUiModel {
            // Fields are read back in write order, and every field except provider is asserted
            // non-null, so a missing string throws, as does an unknown type name in valueOf.
            return OrderUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Order.Type.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
