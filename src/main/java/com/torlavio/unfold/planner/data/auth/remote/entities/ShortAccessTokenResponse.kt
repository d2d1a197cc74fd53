/*
 * Holds a short access token and its user id, read from snake-case JSON keys.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

import com.google.gson.annotations.SerializedName

data class ShortAccessTokenResponse(
    @SerializedName("access_token")
    val accessToken : String,
    @SerializedName("user_id")
    val userId: String
)
