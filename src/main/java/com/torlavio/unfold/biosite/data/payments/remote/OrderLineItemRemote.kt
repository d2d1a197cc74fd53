/*
 * Gson-parsed shape of one order line, with snake_case keys bound via SerializedName.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

/**
 * toOrder reads only productType, and only from the first line item, to choose the order's type;
 * the other fields are not used by that mapper.
 */
data class OrderLineItemRemote(
    @SerializedName("product_id") val productId: String,
    val quantity: Int,
    @SerializedName("product_name") val productName: String,
    @SerializedName("product_type") val productType: String,
    @SerializedName("product_description") val productDescription: String?,
    @SerializedName("product_images") val productImages: List<OrderLineItemImageRemote>?,
    @SerializedName("unit_price") val unitPrice: MonetaryValueRemote,
    val price: MonetaryValueRemote
)
