/*
 * One background video with a required mobile asset, an optional desktop asset, appearance,
 * allowed tiers and an optional color.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class AvailableBackgroundVideo(
    val id: String,
    val availability: List<Availability>,
    val appearance: Appearance,
    val mobile: VideoAssetContainer,
    val desktop: VideoAssetContainer?,
    val color: String? = null
)
