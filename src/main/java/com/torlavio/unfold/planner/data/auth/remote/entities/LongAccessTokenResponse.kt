/*
 * Holds a long-lived access token with its type and expiry value.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake-case JSON keys onto these camelCase properties.
 */
data class LongAccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
)
