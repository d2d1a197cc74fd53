/*
 * Holds the server's answer on whether a bio site handle is free, read from the JSON key
 * handle_available.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class BioSiteHandleAvailability(
    @SerializedName("handle_available") val handleAvailable: Boolean
)
