/*
 * Holds one biosite link, optionally behind a paywall priced as a MonetaryValue, and reports its
 * id and name for tracking.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

data class SectionLink(
    val id: String? = null,
    val url: String?,
    val urlValidated: Boolean? = null,
    val name: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    val paywall: Paywall? = null
): TrackableSubject {

    data class Paywall(
        val productId: String?,
        val productDescription: String?,
        val buttonText: String?,
        val price: MonetaryValue
    )

    /**
     * A null id reports an empty string, so every link without an id shares one tracking id.
     */
    override val trackableId: String get() = id ?: ""
    override val trackableName: String get() = name
}
