/*
 * Describes the user-info response body that Gson fills, with snake_case JSON keys mapped to
 * camelCase properties.
 */
package com.torlavio.unfold.authentication.sqsp

import com.google.gson.annotations.SerializedName

/**
 * The username property is filled from the brand_handle key, and squarespaceId from sqsp_id.
 */
data class UserResponse(
    val id: Int = 0,
    val uuid: String? = null,
    val email: String? = null,
    @SerializedName("name_first")
    val firstName: String? = null,
    @SerializedName("name_last")
    val lastName: String? = null,
    @SerializedName("sqsp_id")
    val squarespaceId: String? = null,
    @SerializedName("brand_uuid")
    val brandUUID: String? = null,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("brand_handle")
    val username: String? = null,
    @SerializedName("created_at")
    val createdAt: Long? = null
)
