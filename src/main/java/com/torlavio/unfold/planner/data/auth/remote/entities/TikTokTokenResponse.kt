/*
 * Gson-mapped token response; JSON keys differ from property names, so the expires_at and
 * refresh_expires_at values land in expiresIn and refreshExpiresIn.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

import com.google.gson.annotations.SerializedName

data class TikTokTokenResponse(
    @SerializedName("user_id")
    val userId: String,

    val scope: String,

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("expires_at")
    val expiresIn: Long,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("refresh_expires_at")
    val refreshExpiresIn: Long,
)
