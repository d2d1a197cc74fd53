/*
 * Gson-serialized token request body that carries an auth code, a refresh token, or both.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

import com.google.gson.annotations.SerializedName

data class TikTokTokenRequest(
    @SerializedName("auth_code")
    val code: String? = null,

    @SerializedName("refresh_token")
    val refreshToken: String? = null
) {
    init {
        // check throws IllegalStateException only when both are null.
        check(code != null || refreshToken != null) {
            "Either code or refreshToken must not be null."
        }
    }
}
