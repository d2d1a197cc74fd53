/*
 * Gson fills resolvedUrl from the JSON key resolved_url.
 */
package com.torlavio.unfold.biosite.data.links

import com.google.gson.annotations.SerializedName

data class LinkValidationResponse(
    val status: String,
    @SerializedName("resolved_url") val resolvedUrl: String
)
