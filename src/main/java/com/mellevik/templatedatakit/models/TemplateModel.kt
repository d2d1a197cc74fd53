/*
 * Holds one template's metadata as an immutable value, with the product and project enums decoded
 * from their serialized names.
 */
package com.mellevik.templatedatakit.models

import com.mellevik.templatedatakit.util.SemVer

/**
 * Generated equals, hashCode and copy cover every constructor field, and fields after
 * userMediaCount default to null when omitted.
 */
data class TemplateModel(
    val templateId: String,
    val aspectRatio: AspectRatio,
    val preview: MediaPreview,
    val thumbnail: MediaPreview,
    val productType: ProductType,
    val projectType: ProjectType,
    val createdAt: Long,
    val hasSound: Boolean,
    val userMediaCount: Int,
    val title: String? = null,
    val minVersionAndroid: SemVer? = null,
    val minVersionIos: SemVer? = null,
    val mediaRange: MediaRange? = null,
    val durationSeconds: Long? = null,
)
