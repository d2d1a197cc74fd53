/*
 * Holds a required default image string plus optional size variants, which Gson maps from the JSON
 * keys XS, S, M and L.
 */
package com.torlavio.unfold.sounds.domain.entities

import com.google.gson.annotations.SerializedName

data class ESImages(
    val default: String,
    @SerializedName("XS") val extraSmall: String? = null,
    @SerializedName("S") val small: String? = null,
    @SerializedName("M") val medium: String? = null,
    @SerializedName("L") val large: String? = null,
)
