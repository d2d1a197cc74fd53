package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * Pairs a video's streaming URL with the URL of its poster image.
 */
data class VideoAssetContainer(val streamingUrl: String, val posterImgUrl: String)
