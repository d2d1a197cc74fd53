/*
 * Gson model of a single order as the server sends it; SerializedName maps the JSON snake_case
 * keys to camelCase properties, and every money amount is a MonetaryValueRemote.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

/**
 * Only provider, customerName and customerEmail are declared nullable, while lineItems and all
 * five monetary fields are declared non-null.
 */
data class OrderRemote(
    val id: String,
    @SerializedName("order_number") val orderNumber: String,
    @SerializedName("biosite_handle") val handle: String,
    val provider: String?,
    @SerializedName("created_on") val createdOn: Long,
    @SerializedName("updated_on") val updatedOn: Long,
    @SerializedName("customer_name") val customerName: String?,
    @SerializedName("customer_email") val customerEmail: String?,
    @SerializedName("line_items") val lineItems: List<OrderLineItemRemote>,
    val subtotal: MonetaryValueRemote,
    @SerializedName("tax_paid") val taxPaid: MonetaryValueRemote,
    @SerializedName("shipping_cost") val shippingCost: MonetaryValueRemote,
    @SerializedName("discount_amount") val discountAmount: MonetaryValueRemote,
    @SerializedName("grand_total") val grandTotal: MonetaryValueRemote
)
