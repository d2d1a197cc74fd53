/*
 * Holds optional image and video references plus a sound flag, and converts them into two other
 * preview types.
 */
package com.torlavio.unfold.sdui.domain.models.common

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.mellevik.templatedatakit.models.MediaPreview

data class SduiMediaPreviewModel(
    val image: String? = null,
    val video: String? = null,
    val hasSound: Boolean = false,
) {
    /**
     * A null image becomes an empty string, and hasSound is not carried over.
     */
    fun toMediaPreviewModel() = MediaPreview(
        image = image ?: "",
        video = video
    )

    fun legacyPreview(): DiscoveryTemplateMediaPreview = DiscoveryTemplateMediaPreview(
        image = image,
        video = video,
        hasSound = hasSound,
    )
}
