/*
 * Holds one video template's id, title, product type, aspect ratio, frame count, media range,
 * duration, thumbnail and preview media, plus optional tags and requirements.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.discovery.domain.common.MediaRange
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

/**
 * Duration is in whole seconds, and aspect ratio is kept as a raw string.
 */
data class SduiVideoTemplateData(
    val id: String,
    val title: String,
    val tags: List<Badge>?,
    val productType: ProductType,
    val aspectRatio: String,
    val countOfFrames: Int,
    val mediaRange: MediaRange,
    val durationSeconds: Int,
    val thumbnail: SduiMediaPreviewModel,
    val preview: SduiMediaPreviewModel,
    val requirements: SduiRequirementsModel?
)
