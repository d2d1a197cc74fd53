/*
 * Holds a bio site's metadata for Gson, mapping snake_case JSON keys onto camelCase properties,
 * plus a default value and a display URL fallback.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.google.gson.annotations.SerializedName

data class Metadata(
        val url: String?,
        val handle: String?,
        val template: String,
        val version: String,
        val visibility: BioSiteVisibility,
        @SerializedName("custom_handle") val customHandle: Boolean,
        @SerializedName("created_at") val createdAt: Int? = null,
        @SerializedName("last_updated_at") val lastUpdatedAt: Int? = null,
        @SerializedName("skip_new_state") val skipNewState: Boolean = false
) {

    companion object {
        /**
         * Local-visibility starting value with empty url and handle, so its userUrl resolves to
         * the fallback.
         */
        val DEFAULT = Metadata(
            url = "",
            handle = "",
            template = "a1",
            version = "1",
            visibility = BioSiteVisibility.LOCAL,
            customHandle = true
        )
    }

    /**
     * Returns "bio.site" when url is null, empty or whitespace-only; isNullOrBlank lets url
     * smart-cast to String otherwise.
     */
    val userUrl: String
        get() = if (url.isNullOrBlank()) {
            "bio.site"
        } else url
}
