/*
 * Immutable value carrying one template's identifiers, media references and metadata; nullable
 * fields may be absent, while the rest must be supplied.
 */
package com.mellevik.templatedatakit.db.templatepreview

/**
 * As a data class, equality and hashing compare every field, so two instances differing only in an
 * optional field are unequal.
 */
data class Template(
    val template_id: String,
    val aspect_ratio: String,
    val preview_image: String,
    val preview_video: String?,
    val thumbnail_image: String,
    val thumbnail_video: String?,
    val product_type: String,
    val project_type: String,
    val created_at: Long,
    val user_media_count: Long,
    val title: String?,
    val title_key: String?,
    val has_sound: Long?,
    val min_version_android: String?,
    val min_version_ios: String?,
    val media_range_min: Long?, // Minimum media count range
    val media_range_max: Long?, // Maximum media count range
    val duration_seconds: Long?, // Template duration in seconds
)
