/*
 * Holds the TikTok token request fields, which Gson serializes under the snake_case JSON keys
 * named by each @SerializedName.
 */
package com.torlavio.unfold.social_feed.internal.data

import com.google.gson.annotations.SerializedName

internal data class TikTokTokenRequestBody(
    @SerializedName("auth_code")
    val authCode: String,
    @SerializedName("auth_redirect_uri")
    val authRedirectUri: String,
    @SerializedName("code_verifier")
    val codeVerifier: String,
)
