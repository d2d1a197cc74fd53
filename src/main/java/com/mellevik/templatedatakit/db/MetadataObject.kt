package com.mellevik.templatedatakit.db

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case. No field has a default, so a missing key makes decoding fail.
 */
@Serializable
internal data class MetadataObject(
    // TODO: Check if we can leave this as a string and when using it convert datas or if we should leave the parsing permanently here
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("revision_id")
    val revisionId: String,
    @SerialName("schema")
    val schema: Int,
)
