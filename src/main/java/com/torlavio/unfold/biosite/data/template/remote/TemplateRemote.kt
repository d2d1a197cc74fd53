/*
 * Gson model of one template entry: its ids, name, availability list, thumbnail and streaming
 * URLs, and content, where templateId, type and content may be null.
 */
package com.torlavio.unfold.biosite.data.template.remote

import com.google.gson.annotations.SerializedName

data class TemplateRemote(
    val id: String,
    @SerializedName("template_id")
    val templateId: String?,
    val type: String?,
    val name: String,
    val availability: List<String>,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("streaming_url")
    val streamingUrl: String,
    val content: TemplateContentRemote?,
)
