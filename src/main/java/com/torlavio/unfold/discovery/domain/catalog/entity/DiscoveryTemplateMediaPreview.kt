package com.torlavio.unfold.discovery.domain.catalog.entity

/**
 * The media of a template preview or thumbnail: an image, and a video where the template moves.
 * Either may be missing; hasSound tells whether the video plays audio.
 */
data class DiscoveryTemplateMediaPreview(
    val image: String? = null,
    val video: String? = null,
    val hasSound: Boolean = false
)
