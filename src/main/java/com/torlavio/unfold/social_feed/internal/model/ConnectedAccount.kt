/*
 * Holds one linked account as parsed by Gson from snake_case JSON keys; only the picture URL is
 * declared nullable.
 */
package com.torlavio.unfold.social_feed.internal.model

import com.google.gson.annotations.SerializedName

internal data class ConnectedAccount(
        @SerializedName("account_id")
        val accountId: String,
        val username: String,
        @SerializedName("profile_picture_url")
        val profilePictureUrl: String?
)
