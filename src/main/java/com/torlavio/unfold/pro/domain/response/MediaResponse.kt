/*
 * Holds one media item parsed with Gson, mapping snake_case keys; absent numbers default to -1 and
 * absent strings to null.
 */
package com.torlavio.unfold.pro.domain.response

import com.google.gson.annotations.SerializedName

data class MediaResponse(
    val uuid: String? = null,
    @SerializedName("created_at") val createdAt: Long = -1L,
    val type: Int = -1,
    val value: String? = null,
    val desc: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    val size: Long = -1L,
)
