/*
 * Publication states of a site, which Gson maps to and from their SerializedName strings.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.google.gson.annotations.SerializedName

/**
 * isLocal defaults to false, so only LOCAL and LOCAL_UNPUBLISHED report true.
 */
enum class BioSiteVisibility(
    val isLocal: Boolean = false,
) {
    @SerializedName(value = "local")
    LOCAL(isLocal = true),
    @SerializedName(value = "local_unpublished")
    LOCAL_UNPUBLISHED(isLocal = true),


    @SerializedName(value = "unpublished")
    UNPUBLISHED,

    @SerializedName(value = "public")
    PUBLIC,
}
