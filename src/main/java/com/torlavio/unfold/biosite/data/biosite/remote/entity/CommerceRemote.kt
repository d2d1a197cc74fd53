/*
 * Holds a store's payment provider statuses, currency and contact email as parsed from JSON; every
 * field is nullable, so missing keys stay null.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class CommerceRemote(
    @SerializedName("stripe_store_status")
    val stripeStoreStatus: String?,
    @SerializedName("paypal_store_status")
    val paypalStoreStatus: String?,
    @SerializedName("store_currency")
    val storeCurrency: String?,
    @SerializedName("contact_email")
    val contactEmail: String?
)
