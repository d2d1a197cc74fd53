/*
 * Gson shapes for a user data response: a data object wrapping the user's username and avatar URL,
 * plus a separate Error shape with code, message and log id.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

import com.google.gson.annotations.SerializedName

data class TikTokUserDataResponse(
    val data: Data
) {

    data class Data(
        val user: User
    ) {

        data class User(
            val username: String,

            @SerializedName("avatar_url")
            val avatarUrl: String
        )
    }

    data class Error(
        val code: String,
        val message: String,
        @SerializedName("log_id")
        val logId: String,
    )
}
