/*
 * Gson model of a Graph API error body. Only error.code is read when deciding whether a token
 * expired.
 */
package com.torlavio.unfold.planner.data.common.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * The error body of the Facebook and Instagram Graph APIs.
 */
data class FacebookErrorResponse(
    val error: Error? = null,
) {

    /**
     * Every field is nullable with a default, so keys missing from the body parse as null instead
     * of failing.
     */
    data class Error(
        val message: String? = null,
        val type: String? = null,
        val code: Int? = null,
        @SerializedName("error_subcode")
        val errorSubcode: Int? = null,
        @SerializedName("error_user_title")
        val errorUserTitle: String? = null,
        @SerializedName("error_user_msg")
        val errorUserMessage: String? = null,
    )
}
