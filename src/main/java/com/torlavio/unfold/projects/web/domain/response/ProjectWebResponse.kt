/*
 * Holds fields read through Gson, where @SerializedName maps snake_case JSON keys such as
 * created_at onto the camelCase properties.
 */
package com.torlavio.unfold.projects.web.domain.response

import com.google.gson.annotations.SerializedName

data class ProjectWebResponse(
    val uuid: String? = null,
    @SerializedName("created_at")
    val createdAt: Long = 0,
    @SerializedName("updated_at")
    val updatedAt: Long = 0,
    @SerializedName("brand_uuid")
    val brandUUID: String? = null,
    @SerializedName("story_key")
    val storyKey: String? = null,
    val link: String? = null,
    val title: String? = null,
    val thumbnail: String? = null,
    val code: Int? = null,
    @SerializedName("page_counter")
    val pageCounter: Int? = null,
    val privacy: Int? = null,
    @SerializedName("unfold_page")
    val unfoldPage: Int? = null
)
