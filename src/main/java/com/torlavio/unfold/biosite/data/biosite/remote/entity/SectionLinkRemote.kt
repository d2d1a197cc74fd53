/*
 * Describes a section link parsed from JSON, with an optional nested paywall that carries product
 * details and a required price.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.data.payments.remote.MonetaryValueRemote

data class SectionLinkRemote(
    val id: String? = null,
    val url: String? = null,
    @SerializedName("url_validated")
    val urlValidated: Boolean? = null,
    val name: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    val paywall: Paywall? = null
) {

    data class Paywall(
        @SerializedName("product_id") val productId: String?,
        @SerializedName("product_description") val productDescription: String?,
        @SerializedName("button_text") val buttonText: String?,
        val price: MonetaryValueRemote
    )

}
