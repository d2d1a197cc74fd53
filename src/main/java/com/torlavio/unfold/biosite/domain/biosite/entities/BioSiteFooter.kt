/*
 * Describes a bio site footer: a type string plus its payload, serialized under the JSON key
 * "object".
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.google.gson.annotations.SerializedName

data class BioSiteFooter(
    val type: String,
    @SerializedName("object") val footerObject: BioSiteFooterObject
) {
    companion object {
        /**
         * Ready-made watermark footer with fixed link and text.
         */
        val DEFAULT = BioSiteFooter(
            type = "watermark",
            footerObject = BioSiteFooterObject(
                url = "https://pages.example/",
                text = "Made with PageMaker"
            )
        )
    }
}
