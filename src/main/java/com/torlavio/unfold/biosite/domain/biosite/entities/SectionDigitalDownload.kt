/*
 * Models a downloadable product section backed by either an uploaded asset or a link; every field
 * has a default, so no-argument construction gives an empty Asset section.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

data class SectionDigitalDownload(
    val type: Type = Type.Asset,
    val title: String = "",
    val buttonText: String = "",
    val price: MonetaryValue = MonetaryValue.DEFAULT,
    val description: String? = null,
    val imageUrl: String? = null,
    val productId: String? = null,
    val asset: MediaAsset? = null,
    val url: Url? = null,
) : TrackableSubject {

    /**
     * Without a productId the tracking id is empty, not null.
     */
    override val trackableId: String
        get() = productId.orEmpty()

    override val trackableName: String
        get() = title

    data class Url(
        val value: String,
        val validated: Boolean
    )

    data class MediaAsset(
        val mediaAssetId: String,
        val type: String,
        val fileName: String
    )

    enum class Type(val serializedName: String) {
        Asset("asset"),
        Url("url");

        companion object {
            /**
             * Returns null for an unrecognised name instead of throwing.
             */
            fun from(serializedName: String) = entries.find { it.serializedName == serializedName }
        }
    }
}
