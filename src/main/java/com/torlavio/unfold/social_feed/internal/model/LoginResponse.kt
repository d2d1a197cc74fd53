/*
 * Carries the redirect_url string that Gson parses from a login response.
 */
package com.torlavio.unfold.social_feed.internal.model

import com.google.gson.annotations.SerializedName

internal data class LoginResponse(
        @SerializedName("redirect_url") val redirectUrl: String,
)
